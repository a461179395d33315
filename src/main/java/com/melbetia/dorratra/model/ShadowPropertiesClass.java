/*
 * Mutable shadow settings tied to one edit text by id: whether the shadow is applied, X and Y
 * offsets, blur, color and alpha. The seven-argument constructor sets every field. The second
 * constructor takes a bit mask and a DefaultConstructorMarker, and can substitute a default alpha
 * before delegating to the first.
 */
package com.melbetia.dorratra.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ShadowPropertiesClass {
    /**
     * Links these settings to one edit text by its id; nothing here checks that such an id exists.
     */
    @Expose
    @SerializedName("editText_id")
    private int editText_id;
    /**
     * Stored as a float; the mask constructor supplies 255.0f when it applies its default.
     */
    @Expose
    @SerializedName("shadowAlpha")
    private float shadowAlpha;
    /**
     * Gson reads and writes this under the key "shadowAplied", so the SerializedName value fixes
     * the JSON key independently of the getter name.
     */
    @Expose
    @SerializedName("shadowAplied")
    private boolean shadowAplied;
    @Expose
    @SerializedName("shadowBlur")
    private int shadowBlur;
    @Expose
    @SerializedName("shadowColor")
    private int shadowColor;
    @Expose
    @SerializedName("shadowX")
    private float shadowX;
    @Expose
    @SerializedName("shadowY")
    private float shadowY;

    public ShadowPropertiesClass(int editText_id, boolean shadowAplied, float shadowX, float shadowY, int shadowBlur, int shadowColor, float shadowAlpha) {
        this.editText_id = editText_id;
        this.shadowAplied = shadowAplied;
        this.shadowX = shadowX;
        this.shadowY = shadowY;
        this.shadowBlur = shadowBlur;
        this.shadowColor = shadowColor;
        this.shadowAlpha = shadowAlpha;
    }

    public final int getEditText_id() {
        return this.editText_id;
    }

    public final float getShadowAlpha() {
        return this.shadowAlpha;
    }

    public final boolean getShadowAplied() {
        return this.shadowAplied;
    }

    public final int getShadowBlur() {
        return this.shadowBlur;
    }

    public final int getShadowColor() {
        return this.shadowColor;
    }

    public final float getShadowX() {
        return this.shadowX;
    }

    public final float getShadowY() {
        return this.shadowY;
    }

    public final void setEditText_id(int editText_id) {
        this.editText_id = editText_id;
    }

    public final void setShadowAlpha(float shadowAlpha) {
        this.shadowAlpha = shadowAlpha;
    }

    public final void setShadowAplied(boolean shadowAplied) {
        this.shadowAplied = shadowAplied;
    }

    public final void setShadowBlur(int shadowBlur) {
        this.shadowBlur = shadowBlur;
    }

    public final void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
    }

    public final void setShadowX(float shadowX) {
        this.shadowX = shadowX;
    }

    public final void setShadowY(float shadowY) {
        this.shadowY = shadowY;
    }

    // Defaults shadowAlpha to 255 when bit 0x40 of the mask is set
    public ShadowPropertiesClass(int editText_id, boolean shadowAplied, float shadowX, float shadowY, int shadowBlur, int shadowColor, float shadowAlpha, int defaultsMask, DefaultConstructorMarker marker) {
        // Only bit 0x40 is examined, and every other bit and the marker are ignored. For example,
        // a mask of 65 (64 + 1) still uses the passed offsets but gives alpha 255, while a mask of
        // 0 keeps the passed alpha.
        this(editText_id, shadowAplied, shadowX, shadowY, shadowBlur, shadowColor, (defaultsMask & 64) != 0 ? 255.0f : shadowAlpha);
    }
}
