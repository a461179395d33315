/*
 * Mutable style and layout state for one text sticker: text, font file and size, style flags,
 * color, border, shadow, alignment, size, position and id, each with a getter and a setter. Field
 * initialisers and the constructor set the starting values, and the three colors are read from app
 * color resources through the given Context. resetItemTextSticker restores most of those values
 * but leaves width, height, both positions and the added flag as they are.
 */
package com.melbetia.dorratra.model;

import android.content.Context;

import com.melbetia.dorratra.R;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ItemTextSticker {
    /**
     * Starts at 20, but resetItemTextSticker sets 10, so a reset sticker has half the font size of
     * a new one.
     */
    @Expose
    @SerializedName("fontSize")
    float fontSize = 20;
    @Expose
    @SerializedName("shadowOpacity")
    int shadowOpacity;
    @Expose
    @SerializedName("shadowColor")
    int shadowColor;
    @Expose
    @SerializedName("shadowSize")
    int shadowSize;
    @Expose
    @SerializedName("border")
    boolean border = false;
    @Expose
    @SerializedName("allCap")
    boolean allCap = false;
    @Expose
    @SerializedName("underline")
    boolean underLine = false;
    @Expose
    @SerializedName("shadow")
    boolean shadow = false;
    @Expose
    @SerializedName("added")
    boolean added = false;
    /**
     * Gson uses the key "itlic" for this field, so changing the SerializedName value changes which
     * JSON key is read and written.
     */
    @Expose
    @SerializedName("itlic")
    boolean itlic = false;
    @Expose
    @SerializedName("bold")
    boolean bold = false;
    /**
     * Set to 1 both by the constructor and by the reset; any other value comes only from
     * setAlignment.
     */
    @Expose
    @SerializedName("alignment")
    int alignment;
    @Expose
    @SerializedName("border_color")
    int border_color;
    /**
     * 0 both after construction and after reset, while the border flag stays false.
     */
    @Expose
    @SerializedName("borderwidth")
    int borderwidth;
    /**
     * The constructor sets both offsets to 2, while resetItemTextSticker sets them to 1, so a
     * reset changes them even on a new object.
     */
    @Expose
    @SerializedName("shadowY")
    float shadowY;
    @Expose
    @SerializedName("shadowX")
    float shadowX;
    @Expose
    @SerializedName("color")
    int color;
    /**
     * A font file name, with the same default in the initialiser and in the reset.
     */
    @Expose
    @SerializedName("fontStyle")
    String fontStyle = "AbeatbyKai.ttf";
    @Expose
    @SerializedName("height")
    int height;
    @Expose
    @SerializedName("width")
    int width;
    /**
     * 1000 is both the initial id and the value restored by the reset.
     */
    @Expose
    @SerializedName("id")
    int id = 1000;
    @Expose
    @SerializedName("positionY")
    int positionY;
    @Expose
    @SerializedName("positionX")
    int positionX;
    /**
     * An empty string, not null, both at first and after reset; setText can still store null.
     */
    @Expose
    @SerializedName("text")
    String text = "";

    public ItemTextSticker(Context context) {
        // The Context is used only to resolve these three color resources and is not kept by the
        // object.
        this.color = context.getResources().getColor(R.color.white);
        this.shadowColor = context.getResources().getColor(R.color.black);
        this.shadowSize = 0;
        this.shadowX = 2;
        this.shadowY = 2;
        // These shadow values are set even though the shadow flag starts false.
        this.shadowOpacity = 255;
        this.borderwidth = 0;
        this.border_color = context.getResources().getColor(R.color.primary_color);
        this.alignment = 1;
    }

    public int getAlignment() {
        return this.alignment;
    }

    public int getBorder_color() {
        return this.border_color;
    }

    public int getBorderwidth() {
        return this.borderwidth;
    }

    public int getColor() {
        return this.color;
    }

    public float getFontSize() {
        return this.fontSize;
    }

    public String getFontStyle() {
        return this.fontStyle;
    }

    public int getHeight() {
        return this.height;
    }

    public int getId() {
        return this.id;
    }

    public int getPositionX() {
        return this.positionX;
    }

    public int getPositionY() {
        return this.positionY;
    }

    public int getShadowColor() {
        return this.shadowColor;
    }

    public int getShadowOpacity() {
        return this.shadowOpacity;
    }

    public int getShadowSize() {
        return this.shadowSize;
    }

    public float getShadowX() {
        return this.shadowX;
    }

    public float getShadowY() {
        return this.shadowY;
    }

    public String getText() {
        return this.text;
    }

    public int getWidth() {
        return this.width;
    }

    public boolean isAdded() {
        return this.added;
    }

    public boolean isAllCap() {
        return this.allCap;
    }

    public boolean isBold() {
        return this.bold;
    }

    public boolean isBorder() {
        return this.border;
    }

    public boolean isItlic() {
        return this.itlic;
    }

    public boolean isShadow() {
        return this.shadow;
    }

    public boolean isUnderLine() {
        return this.underLine;
    }

    /**
     * Needs a Context again to resolve the same three color resources. The values it sets differ
     * from a freshly built object only in fontSize (10 instead of 20) and in the shadow offsets (1
     * instead of 2).
     */
    public void resetItemTextSticker(Context context) {
        this.id = 1000;
        this.fontSize = 10;
        this.bold = false;
        this.itlic = false;
        this.underLine = false;
        this.allCap = false;
        this.fontStyle = "AbeatbyKai.ttf";
        this.border = false;
        this.text = "";
        this.shadow = false;
        this.color = context.getResources().getColor(R.color.white);
        this.shadowColor = context.getResources().getColor(R.color.black);
        this.shadowSize = 0;
        this.shadowX = 1;
        this.shadowY = 1;
        this.shadowOpacity = 255;
        this.borderwidth = 0;
        this.border_color = context.getResources().getColor(R.color.primary_color);
        this.alignment = 1;
    }

    public void setAdded(boolean added) {
        this.added = added;
    }

    public void setAlignment(int alignment) {
        this.alignment = alignment;
    }

    public void setAllCap(boolean allCap) {
        this.allCap = allCap;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public void setBorder(boolean border) {
        this.border = border;
    }

    public void setBorder_color(int border_color) {
        this.border_color = border_color;
    }

    public void setBorderwidth(int borderwidth) {
        this.borderwidth = borderwidth;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setFontSize(float fontSize) {
        this.fontSize = fontSize;
    }

    public void setFontStyle(String fontStyle) {
        this.fontStyle = fontStyle;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItlic(boolean itlic) {
        this.itlic = itlic;
    }

    public void setPositionX(int positionX) {
        this.positionX = positionX;
    }

    public void setPositionY(int positionY) {
        this.positionY = positionY;
    }

    public void setShadow(boolean shadow) {
        this.shadow = shadow;
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
    }

    public void setShadowOpacity(int shadowOpacity) {
        this.shadowOpacity = shadowOpacity;
    }

    public void setShadowSize(int shadowSize) {
        this.shadowSize = shadowSize;
    }

    public void setShadowX(float shadowX) {
        this.shadowX = shadowX;
    }

    public void setShadowY(float shadowY) {
        this.shadowY = shadowY;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUnderLine(boolean underLine) {
        this.underLine = underLine;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
