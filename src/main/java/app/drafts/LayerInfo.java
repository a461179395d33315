package app.drafts;

/**
 * Plain public field holder with no methods; each field keeps the Java default until it is
 * assigned.
 */
public final class LayerInfo {
    public String title;
    public String description;
    public int width;
    public int height;
    public int rotation;
    public int offsetX;
    public int offsetY;
    public boolean visible;
    public boolean locked;
    public boolean selected;
    public String filePath;
    public String fileName;
}
