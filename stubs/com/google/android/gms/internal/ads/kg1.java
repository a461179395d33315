// Stand-in for Google Mobile Ads SDK internals (play-services-ads is not served here); only the members the app's merged classes call.
package com.google.android.gms.internal.ads;

import playback.Args;

public interface kg1 {
    void a(zf1 p0, Args p1);
}
