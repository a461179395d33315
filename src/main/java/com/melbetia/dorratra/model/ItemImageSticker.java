/*
 * Mutable state of one image sticker: a path string, an appearance value, an id, a fill color, two
 * flags, and the Context it was created with. The constructor sets path to "none", appearance to
 * 255, fill color to black and both flags to false.
 */
package com.melbetia.dorratra.model;

import android.content.Context;
import android.graphics.Color;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ItemImageSticker {
    @Expose
    @SerializedName("path")
    String path;
    @Expose
    @SerializedName("appearance")
    int appearance;
    @Expose
    @SerializedName("stickerAdded")
    boolean stickerAdded;
    /**
     * Starts at 0, only setId changes it, and resetSticker leaves it as it is.
     */
    @Expose
    @SerializedName("id")
    int id=0;
    /**
     * Holds the reference given to the constructor or to setCtx.
     */
    @Expose
    @SerializedName("ctx")
    Context ctx;
    @Expose
    @SerializedName("isFillColorAdded")
    boolean isFillColorAdded;
    @Expose
    @SerializedName("fillColor")
    int fillColor;

    public ItemImageSticker(Context context) {
        this.ctx=context;
        stickerAdded=false;
        appearance=255;
        path="none";
        fillColor=Color.BLACK;
        isFillColorAdded=false;
    }

    public int getAppearance() {
        return appearance;
    }

    public Context getCtx() {
        return ctx;
    }

    public int getFillColor() {
        return fillColor;
    }

    public int getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public boolean isFillColorAdded() {
        return isFillColorAdded;
    }

    public boolean isStickerAdded() {
        return stickerAdded;
    }

    /**
     * Restores path and appearance to their constructor values but sets stickerAdded to true
     * rather than false. It leaves id, fillColor and isFillColorAdded untouched, so a fill chosen
     * earlier survives a reset.
     */
    public void resetSticker(){
        stickerAdded=true;
        appearance=255;
        path="none";
    }

    public void setAppearance(int appearance) {
        this.appearance = appearance;
    }

    public void setCtx(Context ctx) {
        this.ctx = ctx;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public void setFillColorAdded(boolean fillColorAdded) {
        isFillColorAdded = fillColorAdded;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setStickerAdded(boolean stickerAdded) {
        this.stickerAdded = stickerAdded;
    }
}
