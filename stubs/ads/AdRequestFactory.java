// Stand-in for Google Mobile Ads SDK internals (play-services-ads is not served here); only the members the app's merged classes call.
package ads;

import android.content.Context;

public class AdRequestFactory {
    public static Object build(Context p0, AdLoadRequest p1) {
        throw new UnsupportedOperationException();
    }
}
