/*
 * Top-level container of a parsed layout: a list of placeholder entries plus one root View, whose
 * subviews hold the labels and images.
 */
package com.melbetia.dorratra.model.CustomTempModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Objects {
    /**
     * Stays null, not empty, when the JSON has no placeholder key.
     */
    @SerializedName("placeholder")
    @Expose
    private List<Placeholder> placeholder = null;
    @SerializedName("view")
    @Expose
    private View view;

    public List<Placeholder> getPlaceholder() {
        return placeholder;
    }

    public View getView() {
        return view;
    }

    public void setPlaceholder(List<Placeholder> placeholder) {
        this.placeholder = placeholder;
    }

    public void setView(View view) {
        this.view = view;
    }
}
