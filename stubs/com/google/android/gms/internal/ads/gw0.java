// Stand-in for Google Mobile Ads SDK internals (play-services-ads is not served here); only the members the app's merged classes call.
package com.google.android.gms.internal.ads;

public class gw0 {
    public int y;
    public Object get(int p0) {
        throw new UnsupportedOperationException();
    }
}
