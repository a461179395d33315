// Stand-in for Firebase Analytics / Google Play services measurement internals (not served here); only the members the app's merged classes call.
package com.google.android.gms.internal.ads;

import android.os.Parcel;

public class oc_2 {
    public Parcel L() {
        throw new UnsupportedOperationException();
    }
    public Parcel A2(Parcel p0, int p1) {
        throw new UnsupportedOperationException();
    }
}
