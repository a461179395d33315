// Stand-in for Google Mobile Ads SDK internals (play-services-ads is not served here); only the members the app's merged classes call.
package wrap;

import android.content.Context;

public class WrappedObject {
    public WrappedObject(Context p0) { }
}
