/*
 * Holds one sticker layer of a draft, filled by Gson through DraftProject's stickers list.
 * Position, scale, angle, tint, opacity and flags sit in public fields.
 */
package app.drafts;

import kotlin.jvm.internal.Intrinsics;

public final class StickerLayer {
    public String name;
    public String path;
    public int layerType;
    public int blendMode;
    public int zIndex;
    public boolean flipped;
    public float positionX;
    public float positionY;
    public float scaleX;
    public float scaleY;
    public float angle;
    public float tint;

    public boolean locked;
    public float opacity;

    /**
     * Throws on null instead of storing it.
     */
    public void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    // The value is only checked; no field keeps it.
    public void setPath(String path) {
        Intrinsics.checkNotNullParameter(path, "<set-?>");
    }
}
