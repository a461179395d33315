// Stand-in for Firebase App Check internals (Firebase is not served here); only the members the app's merged classes call.
package tokenmodel;

public class StoredToken {
    public static StoredToken parseDefault(String p0) {
        throw new UnsupportedOperationException();
    }
    public static StoredToken parseUnknown(String p0) {
        throw new UnsupportedOperationException();
    }
}
