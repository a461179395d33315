/*
 * Describes one control entry by name, with an optional image stored as a boxed Integer and an
 * optional View. Five constructors cover the combinations, and image and view stay null wherever a
 * constructor does not set them. The no-arg constructor sets name to an empty string, while every
 * constructor that takes a name, and setName too, rejects null.
 */
package com.melbetia.dorratra.model;

import android.view.View;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ModelViewControl {
    @Expose
    @SerializedName("image")
    private Integer image;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("view")
    private View view;

    /**
     * The only constructor with no null check, since it uses a literal empty name.
     */
    public ModelViewControl() {
        this.name = "";
    }

    public ModelViewControl(String name, int image, View view) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.image = image;
        this.view = view;
    }

    public ModelViewControl(String name, int image) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.image = image;
    }

    public ModelViewControl(String name, View view) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.view = view;
    }

    public ModelViewControl(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        image = image;
    }

    /**
     * Returns null for entries built without an image, so callers that unbox the result must check
     * it first.
     */
    public final Integer getImage() {
        return this.image;
    }

    public final String getName() {
        return this.name;
    }

    public final View getView() {
        return this.view;
    }

    public final void setImage(Integer image) {
        this.image = image;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setView(View view) {
        this.view = view;
    }
}
