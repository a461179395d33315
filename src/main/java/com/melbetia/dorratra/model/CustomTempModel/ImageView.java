package com.melbetia.dorratra.model.CustomTempModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of Subviews.imageView: the image's name and its frame.
 */
public class ImageView {

    @SerializedName("_image")
    @Expose
    private String image;

    @SerializedName("rect")
    @Expose
    private Rect rect;

    public String getImage() {
        return image;
    }

    /** The name its artwork is saved and read under: spaces dropped, "&" as "and" ("Blue & Gold" is "BlueandGold"). */
    public String getFileName() {
        return image.replace(" ", "").replace("&", "and");
    }

    public Rect getRect() {
        return rect;
    }

}
