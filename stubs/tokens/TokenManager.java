// Stand-in for Firebase App Check internals (Firebase is not served here); only the members the app's merged classes call.
package tokens;

import tokenmodel.StoredToken;

public class TokenManager {
    public TokenStorage storage;
    public StoredToken cachedToken;
}
