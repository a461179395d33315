// Stand-in for Firebase Analytics / Google Play services measurement internals (not served here); only the members the app's merged classes call.
package common;

public class Checks {
    public static Object checkNotNull(Object p0) {
        throw new UnsupportedOperationException();
    }
    public static String checkNotEmpty(String p0) {
        throw new UnsupportedOperationException();
    }
}
