// Stand-in for Firebase App Check internals (Firebase is not served here); only the members the app's merged classes call.
package tokens;

public enum TokenType {
    DEFAULT_APP_CHECK_TOKEN, UNKNOWN_APP_CHECK_TOKEN;
}
