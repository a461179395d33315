// Stand-in for Firebase App Check internals (Firebase is not served here); only the members the app's merged classes call.
package tokenlisteners;

public interface TokenListener {
    void onTokenChanged(String p0);
}
