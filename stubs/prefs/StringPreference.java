// Stand-in for Firebase Analytics / Google Play services measurement internals (not served here); only the members the app's merged classes call.
package prefs;

public class StringPreference {
    public String get() {
        throw new UnsupportedOperationException();
    }
    public void set(String p0) {
        throw new UnsupportedOperationException();
    }
}
