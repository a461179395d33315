// Stand-in for Firebase's string joining helper (Firebase is not served here).
package strings;

public final class PathUtils {
    private PathUtils() {
    }

    public static String join(String first, String second) {
        return first + second;
    }
}
