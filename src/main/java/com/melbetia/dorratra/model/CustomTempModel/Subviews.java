/*
 * Groups the child elements of a View into two arrays, one of ImageView and one of Label, each
 * bound to its own JSON key.
 */
package com.melbetia.dorratra.model.CustomTempModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Subviews {

    /**
     * The JSON value must be an array for Gson to fill these fields; a missing key leaves the
     * array null rather than empty.
     */
    @SerializedName("imageView")
    @Expose
    private ImageView[] imageView = null;
    @SerializedName("label")
    @Expose
    private Label[] label = null;

    public ImageView[] getImageView() {
        return imageView;
    }

    public Label[] getLabel() {
        return label;
    }

    public void setImageView(ImageView[] imageView) {
        this.imageView = imageView;
    }

    public void setLabel(Label[] label) {
        this.label = label;
    }

    public Subviews(ImageView[] imageView, Label[] label) {
        this.imageView = imageView;
        this.label = label;
    }

    public Subviews() {
        this.imageView = null;
        this.label = null;
    }

}
