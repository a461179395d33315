// Stand-in for Google Mobile Ads SDK internals (play-services-ads is not served here); only the members the app's merged classes call.
package com.google.android.gms.internal.ads;

import android.util.SparseBooleanArray;

public class t2_2 {
    public SparseBooleanArray a;
    public int a(int p0) {
        throw new UnsupportedOperationException();
    }
}
