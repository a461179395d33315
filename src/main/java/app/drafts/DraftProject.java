/*
 * Holds one draft's saved state as Gson reads it from the draft's JSON file. It keeps lists of
 * sticker, text-style and text layers plus scalar settings. The string fields start empty and
 * version starts at -1.
 */
package app.drafts;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class DraftProject {
    public final ArrayList<StickerLayer> stickers;
    public final ArrayList<TextStyle> texts;
    public final ArrayList<TextLayer> layers;

    /**
     * Gson calls this no-argument constructor, so empty lists and the field defaults stand in for
     * keys the JSON lacks.
     */
    public DraftProject() {
        new ArrayList();
        new ArrayList();
        stickers = new ArrayList<>();
        texts = new ArrayList<>();
        layers = new ArrayList<>();
    }

    public ArrayList<TextLayer> getLayers() {
        return layers;
    }

    public String category = "";
    public String backgroundColor = "";
    public String fontPath = "";
    public String notes = "";
    public String name = "";
    public boolean hidden;
    /**
     * DraftAdapter opens the editor only when this is true; otherwise it just closes its progress
     * dialog.
     */
    public boolean saved;
    public boolean edited;
    public int pageCount;
    public int version = -1;
    public boolean published;
    public int order;
    public int canvasWidth;
    public int layerCount;
    public int zoom;

    /**
     * Like the other setters here, throws on null through Intrinsics instead of storing it.
     */
    public void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public void setCategory(String category) {
        Intrinsics.checkNotNullParameter(category, "<set-?>");
        this.category = category;
    }

    public void setBackgroundColor(String backgroundColor) {
        Intrinsics.checkNotNullParameter(backgroundColor, "<set-?>");
        this.backgroundColor = backgroundColor;
    }

    public void setFontPath(String fontPath) {
        Intrinsics.checkNotNullParameter(fontPath, "<set-?>");
        this.fontPath = fontPath;
    }

    public void setNotes(String notes) {
        Intrinsics.checkNotNullParameter(notes, "<set-?>");
        this.notes = notes;
    }
}
