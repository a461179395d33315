// Stand-in for Firebase Analytics / Google Play services measurement internals (not served here); only the members the app's merged classes call.
package identity;

import android.content.Context;

public class IdentityProvider {
    public static IdentityProvider of(Context p0) {
        throw new UnsupportedOperationException();
    }
    public boolean isRestricted() {
        throw new UnsupportedOperationException();
    }
}
