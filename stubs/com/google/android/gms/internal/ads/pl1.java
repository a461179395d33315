// Stand-in for Google Mobile Ads SDK internals (play-services-ads is not served here); only the members the app's merged classes call.
package com.google.android.gms.internal.ads;

public interface pl1 {
    gw0 l(int p0, f20 p1, int[] p2);
}
