// Stand-in for Firebase Analytics / Google Play services measurement internals (not served here); only the members the app's merged classes call.
package com.google.android.gms.internal.measurement;

import android.os.Parcel;
import android.os.Parcelable;

public class g0_2 {
    public static void c(Parcel p0, Parcelable p1) {
        throw new UnsupportedOperationException();
    }
    public static Object a(Parcel p0, Parcelable.Creator p1) {
        throw new UnsupportedOperationException();
    }
}
