// Stand-in for Firebase Analytics / Google Play services measurement internals (not served here); only the members the app's merged classes call.
package app.analytics;

public class EventNameMap {
    public static String[] SOURCE_NAMES;
    public static String[] TARGET_NAMES;
    public static String translate(String p0, String[] p1, String[] p2) {
        throw new UnsupportedOperationException();
    }
}
