/*
 * Mutable font settings for one text item: a font file name, an id and an alignment int. fontName
 * must be non-null both in the main constructor and in its setter. The mask constructor can
 * replace the name with a default before delegating.
 */
package com.melbetia.dorratra.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TextPropertiesModel {
    @Expose
    @SerializedName("alignment")
    private int alignment;
    @Expose
    @SerializedName("fontName")
    private String fontName;
    @Expose
    @SerializedName("id")
    private int id;

    public TextPropertiesModel(String fontName, int id, int alignment) {
        Intrinsics.checkNotNullParameter(fontName, "fontName");
        this.fontName = fontName;
        this.id = id;
        this.alignment = alignment;
    }

    public final int getAlignment() {
        return this.alignment;
    }

    public final String getFontName() {
        return this.fontName;
    }

    public final int getId() {
        return this.id;
    }

    public final void setAlignment(int alignment) {
        this.alignment = alignment;
    }

    public final void setFontName(String fontName) {
        Intrinsics.checkNotNullParameter(fontName, "<set-?>");
        this.fontName = fontName;
    }

    public final void setId(int id) {
        this.id = id;
    }

    // Defaults fontName to "Roboto-Black.ttf" when bit 1 of the mask is set
    public TextPropertiesModel(String fontName, int id, int alignment, int defaultsMask, DefaultConstructorMarker marker) {
        // Only bit 1 of the mask is tested. A mask of 0 keeps the given name, while a mask of 1 or
        // 3 uses "Roboto-Black.ttf" even when a name was passed, and the null check in the main
        // constructor then runs on the chosen value.
        this((defaultsMask & 1) != 0 ? "Roboto-Black.ttf" : fontName, id, alignment);
    }
}
