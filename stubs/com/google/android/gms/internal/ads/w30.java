// Stand-in for Google Mobile Ads SDK internals (play-services-ads is not served here); only the members the app's merged classes call.
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface w30 {
    void o(boolean p0, Context p1, h20 p2) throws e50;
}
