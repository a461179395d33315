package drafts;

/**
 * One clip art of a saved draft: its size, position, rotation, freeze state, image path, view id
 * and layer order, as EditorHelpers.restoreClipArts rebuilds it.
 */
public final class ClipArtLayer {
    public int width;
    public int height;
    public float x;
    public float y;
    public float rotation;
    public boolean frozen;
    public String path;
    public String id;
    public int order;
}
