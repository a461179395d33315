// Stand-in for Firebase Analytics / Google Play services measurement internals (not served here); only the members the app's merged classes call.
package app.analytics;

public class ConsentSources {
    public static boolean isHigherPrecedence(int p0, int p1) {
        throw new UnsupportedOperationException();
    }
}
