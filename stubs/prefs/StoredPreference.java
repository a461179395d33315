// Stand-in for Firebase Analytics / Google Play services measurement internals (not served here); only the members the app's merged classes call.
package prefs;

public class StoredPreference<T> {
    public T get() {
        throw new UnsupportedOperationException();
    }
    public void set(T p0) {
        throw new UnsupportedOperationException();
    }
}
