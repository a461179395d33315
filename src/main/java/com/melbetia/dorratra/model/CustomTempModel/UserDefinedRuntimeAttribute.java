/*
 * One runtime attribute of a View: a string type and key path, plus a nested Color__ object read
 * from the color key.
 */
package com.melbetia.dorratra.model.CustomTempModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserDefinedRuntimeAttribute {

    /**
     * Both strings are kept as read; nothing ties the color field to the value of _type.
     */
    @SerializedName("_type")
    @Expose
    private String type;
    @SerializedName("color")
    @Expose
    private Color__ color;
    @SerializedName("_keyPath")
    @Expose
    private String keyPath;

    public Color__ getColor() {
        return color;
    }

    public String getKeyPath() {
        return keyPath;
    }

    public String getType() {
        return type;
    }

    public void setColor(Color__ color) {
        this.color = color;
    }

    public void setKeyPath(String keyPath) {
        this.keyPath = keyPath;
    }

    public void setType(String type) {
        this.type = type;
    }

}
