// Stand-in for Google Mobile Ads SDK internals (play-services-ads is not served here); only the members the app's merged classes call.
package com.google.android.gms.internal.ads;

public class iv extends k61 {
    public iv(Object p0, k61 p1, String p2, int p3, lv p4, hh0 p5) { }
}
