// Stand-in for Google Mobile Ads SDK internals (play-services-ads is not served here); only the members the app's merged classes call.
package com.google.android.gms.internal.ads;

public class ol1 {
    public ol1(int p0, f20 p1, int p2, ml1 p3, int p4, String p5) { }
}
