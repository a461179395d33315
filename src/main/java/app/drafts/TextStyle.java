/*
 * Holds one text-style entry of a draft, filled by Gson through DraftProject's texts list. The
 * entry has a label, colors, bold and italic flags, size, scale and a font name.
 */
package app.drafts;

import kotlin.jvm.internal.Intrinsics;

public final class TextStyle {
    public String label;
    public int color;
    public int shadowColor;
    public boolean bold;
    public boolean italic;
    public int width;
    public int height;
    public float scaleX;
    public float scaleY;
    public String fontName;

    /**
     * Throws on null instead of storing it.
     */
    public void setFontName(String fontName) {
        Intrinsics.checkNotNullParameter(fontName, "<set-?>");
        this.fontName = fontName;
    }

    // The value is only checked; no field keeps it.
    public void setLabel(String label) {
        Intrinsics.checkNotNullParameter(label, "<set-?>");
    }
}
