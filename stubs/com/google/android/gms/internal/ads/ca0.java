// Stand-in for Google Mobile Ads SDK internals (play-services-ads is not served here); only the members the app's merged classes call.
package com.google.android.gms.internal.ads;

import java.util.Map;

public class ca0 {
    public Map a;
    public void a(Map p0, boolean p1) {
        throw new UnsupportedOperationException();
    }
}
