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

    public Rect getRect() {
        return rect;
    }

}
