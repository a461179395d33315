/*
 * Immutable text-option entry with a name, a Drawable image, a category and a selected flag. All
 * four are set by the constructor and read through getters, with the same shape as
 * BottomControlModel.
 */
package com.melbetia.dorratra.model;

import android.graphics.drawable.Drawable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TextModel {
    @Expose
    @SerializedName("category")
    String category;
    @Expose
    @SerializedName("Image")
    Drawable Image;
    @Expose
    @SerializedName("isSelected")
    boolean isSelected;
    @Expose
    @SerializedName("name")
    String name;

    /**
     * Arguments run name, image, category, selected; swapping the two String arguments still
     * compiles.
     */
    public TextModel(String name,Drawable itemImage,String category,boolean isSelected) {
        this.name = name;
        this.Image=itemImage;
        this.isSelected=isSelected;
        this.category= category;
    }

    public String getCategory() {
        return category;
    }

    public Drawable getImage() {
        return Image;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return isSelected;
    }
}
