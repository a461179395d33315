// Stand-in for Firebase App Check internals (Firebase is not served here); only the members the app's merged classes call.
package tokens;

import components.LazyValue;

public class TokenStorage {
    public LazyValue preferences;
}
