// Stand-in for Firebase Analytics / Google Play services measurement internals (not served here); only the members the app's merged classes call.
package com.google.android.gms.internal.measurement;

import com.google.android.gms.internal.ads.oc_2;

public class l0_2 extends oc_2 implements j0_2 {
}
