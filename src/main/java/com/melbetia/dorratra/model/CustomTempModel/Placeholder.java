/*
 * Describes one placeholder entry listed in Objects; each of its four underscore keys maps to a
 * String taken from the JSON without checks.
 */
package com.melbetia.dorratra.model.CustomTempModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Placeholder {

    /**
     * Any of these keys missing from the input leaves its field null. The class declares no
     * constructor, so Gson and callers both get the implicit empty one.
     */
    @SerializedName("_customClass")
    @Expose
    private String customClass;
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("_placeholderIdentifier")
    @Expose
    private String placeholderIdentifier;
    @SerializedName("_userLabel")
    @Expose
    private String userLabel;

    public String getCustomClass() {
        return customClass;
    }

    public String getId() {
        return id;
    }

    public String getPlaceholderIdentifier() {
        return placeholderIdentifier;
    }

    public String getUserLabel() {
        return userLabel;
    }

    public void setCustomClass(String customClass) {
        this.customClass = customClass;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPlaceholderIdentifier(String placeholderIdentifier) {
        this.placeholderIdentifier = placeholderIdentifier;
    }

    public void setUserLabel(String userLabel) {
        this.userLabel = userLabel;
    }


}
