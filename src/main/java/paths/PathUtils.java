package paths;

/**
 * Joins the pieces of local and storage paths, in the order given.
 */
public final class PathUtils {

    private PathUtils() {
    }

    /**
     * A storage path with its empty segments dropped: "/templates//a/b.png/" gives
     * "templates/a/b.png", and null or "" gives "".
     */
    public static String normalize(String path) {
        if (path == null) {
            return "";
        }
        StringBuilder result = new StringBuilder();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                if (result.length() > 0) {
                    result.append('/');
                }
                result.append(segment);
            }
        }
        return result.toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    /** ("/x", "/.dorratra/icons/", "food") gives "/x/.dorratra/icons/food". */
    public static String buildFolderPath(String root, String folder, String name) {
        return root + folder + name;
    }

    /** ("icons/", "food", "/", "3.png") gives "icons/food/3.png". */
    public static String buildIconPath(String root, String folder, String separator, String name) {
        return root + folder + separator + name;
    }

    /** ("ent_", 4, ".json") gives "ent_4.json". */
    public static String buildFileName(String prefix, int number, String suffix) {
        return prefix + number + suffix;
    }
}
