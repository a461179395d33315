// Stand-in for Google Mobile Ads' internal Factory (a Provider that builds its value).
package com.google.android.gms.internal.ads;

public interface od1 extends td1 {
}
