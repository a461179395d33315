package filters;

/**
 * One entry of the editor's filter list (EditorScreen.filters). A saved draft keeps the index of
 * its filter in DraftProject.version, and loading looks the entry up by that index.
 */
public class ImageFilter {
}
