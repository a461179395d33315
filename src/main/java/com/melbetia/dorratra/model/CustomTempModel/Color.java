/*
 * Gson fills the fields from "_red", "_green" and "_blue". The getters hand back the strings
 * unparsed, and one whose key is missing returns null.
 */
package com.melbetia.dorratra.model.CustomTempModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A label's text colour; components are raw strings from 0 to 1.
 */
public class Color {

    @SerializedName("_red")
    @Expose
    private String red;

    @SerializedName("_green")
    @Expose
    private String green;

    @SerializedName("_blue")
    @Expose
    private String blue;

    public String getRed() {
        return red;
    }

    public String getGreen() {
        return green;
    }

    public String getBlue() {
        return blue;
    }

}
