// Stand-in for Google Mobile Ads' internal Provider (h() gives the value).
package com.google.android.gms.internal.ads;

public interface td1 {
    Object h();
}
