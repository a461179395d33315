// Stand-in for Google Mobile Ads SDK internals (play-services-ads is not served here); only the members the app's merged classes call.
package com.google.android.gms.internal.ads;

public class qt {
    public void c(Throwable p0) {
        throw new UnsupportedOperationException();
    }
    public void b(String p0) {
        throw new UnsupportedOperationException();
    }
}
