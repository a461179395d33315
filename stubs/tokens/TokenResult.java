// Stand-in for Firebase App Check internals (Firebase is not served here); only the members the app's merged classes call.
package tokens;

public class TokenResult {
    public String token;
}
