// Stand-in for Google Mobile Ads SDK internals (play-services-ads is not served here); only the members the app's merged classes call.
package web;

import android.webkit.CookieManager;

public class CookieManagers {
    public static CookieManager get() {
        throw new UnsupportedOperationException();
    }
}
