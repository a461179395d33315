/*
 * Gson fills the fields from "_x", "_y", "_width" and "_height". Each getter returns the text as
 * stored, such as "120.5", so the caller does the number conversion. A getter whose key is absent
 * returns null.
 */
package com.melbetia.dorratra.model.CustomTempModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Frame of the root view: raw strings, parsed by the caller.
 */
public class Rect {

    @SerializedName("_x")
    @Expose
    private String x;

    @SerializedName("_y")
    @Expose
    private String y;

    @SerializedName("_width")
    @Expose
    private String width;

    @SerializedName("_height")
    @Expose
    private String height;

    public String getX() {
        return x;
    }

    public String getY() {
        return y;
    }

    public String getWidth() {
        return width;
    }

    public String getHeight() {
        return height;
    }

}
