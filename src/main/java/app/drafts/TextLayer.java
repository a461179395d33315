/*
 * Holds one text layer of a draft, filled by Gson through DraftProject's layers list. It covers
 * content, font, colors, placement, size, opacity and shadow. Getters return the public fields
 * unchanged, and the setters throw on null. String fields have no initializer, so they stay null
 * when absent from the JSON.
 */
package app.drafts;

import kotlin.jvm.internal.Intrinsics;

public final class TextLayer {
    public float sizeScale;
    public int layerIndex;
    /**
     * Starts null, so getText can return null for a layer whose JSON has no text.
     */
    public String text;
    public String fontFamily;
    public float scaleX;
    public float scaleY;
    public boolean bold;
    public boolean italic;
    public boolean underline;
    public int paddingLeft;
    public float rotationAngle;
    public String fillColor;
    public String strokeColor;
    public String backgroundImage;
    public String textureName;
    /**
     * Kept as a String here rather than as a numeric gravity constant.
     */
    public String gravity;
    public String fontPath;
    public float positionX;
    public float positionY;
    public int width;
    public int height;

    /**
     * Two opacity fields exist side by side: opacityLevel as a float and opacity as an int. Each
     * has its own getter, and neither is computed from the other.
     */
    public float opacityLevel;
    public int opacity;
    public boolean shadow;
    public float shadowRadius;
    public int letterSpacing;
    public int lineHeight;

    public int getWidth() {
        return this.width;
    }

    public String getText() {
        return this.text;
    }

    public int getLineHeight() {
        return this.lineHeight;
    }

    public String getStrokeColor() {
        return this.strokeColor;
    }

    public float getRotationAngle() {
        return this.rotationAngle;
    }

    public float getPositionY() {
        return this.positionY;
    }

    /**
     * The null check covers only this setter; the public field can still be assigned null
     * directly.
     */
    public void setStrokeColor(String strokeColor) {
        Intrinsics.checkNotNullParameter(strokeColor, "<set-?>");
        this.strokeColor = strokeColor;
    }

    public String getTextureName() {
        return this.textureName;
    }

    public float getSizeScale() {
        return this.sizeScale;
    }

    public String getBackgroundImage() {
        return this.backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        Intrinsics.checkNotNullParameter(backgroundImage, "<set-?>");
        this.backgroundImage = backgroundImage;
    }

    public String getFillColor() {
        return this.fillColor;
    }

    public int getLayerIndex() {
        return this.layerIndex;
    }

    public float getPositionX() {
        return this.positionX;
    }

    public float getScaleX() {
        return this.scaleX;
    }

    public float getOpacityLevel() {
        return this.opacityLevel;
    }

    public float getShadowRadius() {
        return this.shadowRadius;
    }

    public float getScaleY() {
        return this.scaleY;
    }

    public String getFontFamily() {
        return this.fontFamily;
    }

    public String getGravity() {
        return this.gravity;
    }

    public boolean isShadow() {
        return this.shadow;
    }

    public boolean isBold() {
        return this.bold;
    }

    public boolean isItalic() {
        return this.italic;
    }

    public int getPaddingLeft() {
        return this.paddingLeft;
    }

    public int getHeight() {
        return this.height;
    }

    public int getOpacity() {
        return this.opacity;
    }

    public void setTextureName(String textureName) {
        Intrinsics.checkNotNullParameter(textureName, "<set-?>");
        this.textureName = textureName;
    }

    /**
     * fontPath has a setter but no getter, so it is read only through the public field.
     */
    public void setFontPath(String fontPath) {
        Intrinsics.checkNotNullParameter(fontPath, "<set-?>");
        this.fontPath = fontPath;
    }

    public void setGravity(String gravity) {
        Intrinsics.checkNotNullParameter(gravity, "<set-?>");
        this.gravity = gravity;
    }

    public void setFontFamily(String fontFamily) {
        Intrinsics.checkNotNullParameter(fontFamily, "<set-?>");
        this.fontFamily = fontFamily;
    }
}
