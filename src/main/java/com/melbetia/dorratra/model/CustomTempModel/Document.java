package com.melbetia.dorratra.model.CustomTempModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The template's top-level "document" object; the loaders read its objects.
 */
public class Document {

    @SerializedName("objects")
    @Expose
    private Objects objects;

    public Objects getObjects() {
        return objects;
    }

}
