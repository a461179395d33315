// Stand-in for Google Mobile Ads SDK internals (play-services-ads is not served here); only the members the app's merged classes call.
package com.google.android.gms.internal.ads;

public class gp0 implements Runnable {
    public gp0(int p0, Object p1, Object p2) { }
    public void run() {
        throw new UnsupportedOperationException();
    }
}
