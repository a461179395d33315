package app.drafts;

/**
 * Plain public field holder with no methods; the file path and name start empty, the other
 * fields keep the Java default until they are assigned.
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
    public String filePath = "";
    public String fileName = "";
}
