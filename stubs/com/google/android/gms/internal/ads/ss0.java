// Stand-in for Firebase Analytics / Google Play services measurement internals (not served here); only the members the app's merged classes call.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

public class ss0 extends Handler {
    public ss0(Looper p0, int p1) { super(p0); }
}
