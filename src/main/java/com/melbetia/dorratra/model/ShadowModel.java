/*
 * Shadow option entry with a name, a category and a selected flag. Name and category are fixed at
 * construction, while the flag can be changed.
 */
package com.melbetia.dorratra.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShadowModel {
    @Expose
    @SerializedName("category")
    String category;
    @Expose
    @SerializedName("isSelected")
    boolean isSelected;
    @Expose
    @SerializedName("name")
    String name;

    /**
     * Arguments run name, category, selected.
     */
    public ShadowModel(String name,String category,boolean isSelected) {
        this.name = name;
        this.isSelected=isSelected;
        this.category= category;
    }

    public String getCategory() {
        return category;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
