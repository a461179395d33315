// Stand-in for Firebase Analytics / Google Play services measurement internals (not served here); only the members the app's merged classes call.
package com.google.android.gms.internal.measurement;

public class w_2 {
    public c_2 c;
    public boolean b(d_2 p0) throws k0_2 {
        throw new UnsupportedOperationException();
    }
}
