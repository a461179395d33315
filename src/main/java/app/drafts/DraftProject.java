package app.drafts;

import java.util.ArrayList;

import runtime.ArgChecks;

/**
 * Shape of a saved draft as read by Gson; the field names are the JSON keys.
 */
public final class DraftProject {
    public final ArrayList<StickerLayer> stickers;
    public final ArrayList<TextStyle> texts;
    public final ArrayList<TextLayer> layers;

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

    /**
     * Gson uses the no-argument constructor, so keys missing from the file keep these values:
     * empty strings and version -1.
     */
    public String category = "";
    public String backgroundColor = "";
    public String fontPath = "";
    public String notes = "";
    public String name = "";
    public boolean hidden;
    public boolean saved;
    public boolean edited;
    public int pageCount;
    public int version = -1;
    public boolean published;
    public int order;
    public int canvasWidth;
    public int layerCount;
    public int zoom;

    public void setName(String name) {
        ArgChecks.checkNotNullParameter("<set-?>", name);
        this.name = name;
    }

    public void setCategory(String category) {
        ArgChecks.checkNotNullParameter("<set-?>", category);
        this.category = category;
    }

    public void setBackgroundColor(String backgroundColor) {
        ArgChecks.checkNotNullParameter("<set-?>", backgroundColor);
        this.backgroundColor = backgroundColor;
    }

    public void setFontPath(String fontPath) {
        ArgChecks.checkNotNullParameter("<set-?>", fontPath);
        this.fontPath = fontPath;
    }

    public void setNotes(String notes) {
        ArgChecks.checkNotNullParameter("<set-?>", notes);
        this.notes = notes;
    }
}
