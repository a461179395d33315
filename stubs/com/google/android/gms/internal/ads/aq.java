// Stand-in for Google Mobile Ads SDK internals (play-services-ads is not served here); only the members the app's merged classes call.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class aq {
    public static aq d(Context p0) {
        throw new UnsupportedOperationException();
    }
    public void b(String p0, Throwable p1) {
        throw new UnsupportedOperationException();
    }
}
