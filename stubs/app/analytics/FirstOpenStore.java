// Stand-in for Firebase Analytics / Google Play services measurement internals (not served here); only the members the app's merged classes call.
package app.analytics;

public class FirstOpenStore {
    public long get() {
        throw new UnsupportedOperationException();
    }
    public void set(long p0) {
        throw new UnsupportedOperationException();
    }
}
