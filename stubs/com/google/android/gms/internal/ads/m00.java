// Stand-in for Google Mobile Ads SDK internals (play-services-ads is not served here); only the members the app's merged classes call.
package com.google.android.gms.internal.ads;

import future.PendingResult;

public class m00 {
    public m00(n00 p0, Object p1, PendingResult p2, int p3) { }
}
