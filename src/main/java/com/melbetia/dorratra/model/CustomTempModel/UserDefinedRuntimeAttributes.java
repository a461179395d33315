/*
 * Wraps the list of runtime attributes a View carries, matching the JSON object that holds them
 * under userDefinedRuntimeAttribute.
 */
package com.melbetia.dorratra.model.CustomTempModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserDefinedRuntimeAttributes {
    /**
     * Null, not empty, when the key is absent; the setter stores the given list without copying
     * it.
     */
    @SerializedName("userDefinedRuntimeAttribute")
    @Expose
    private List<UserDefinedRuntimeAttribute> userDefinedRuntimeAttribute = null;

    public List<UserDefinedRuntimeAttribute> getUserDefinedRuntimeAttribute() {
        return userDefinedRuntimeAttribute;
    }

    public void setUserDefinedRuntimeAttribute(List<UserDefinedRuntimeAttribute> userDefinedRuntimeAttribute) {
        this.userDefinedRuntimeAttribute = userDefinedRuntimeAttribute;
    }

}
