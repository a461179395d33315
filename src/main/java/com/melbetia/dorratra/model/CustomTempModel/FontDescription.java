package com.melbetia.dorratra.model.CustomTempModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A label's font: its file name and its size in points, as raw strings.
 */
public class FontDescription {

    @SerializedName("_name")
    @Expose
    private String name;

    @SerializedName("_pointSize")
    @Expose
    private String pointSize;

    public String getName() {
        return name;
    }

    public String getPointSize() {
        return pointSize;
    }

}
