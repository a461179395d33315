// Stand-in for Google Mobile Ads SDK internals (play-services-ads is not served here); only the members the app's merged classes call.
package com.google.android.gms.internal.ads;

public class wa_2 implements Runnable {
    public wa_2(Object p0, int p1) { }
    public void run() {
        throw new UnsupportedOperationException();
    }
}
