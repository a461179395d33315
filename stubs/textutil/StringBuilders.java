// Stand-in for Firebase App Check internals (Firebase is not served here); only the members the app's merged classes call.
package textutil;

public class StringBuilders {
    public static StringBuilder of(String p0, String p1, String p2) {
        throw new UnsupportedOperationException();
    }
}
