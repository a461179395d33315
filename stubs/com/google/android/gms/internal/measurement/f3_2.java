// Stand-in for Firebase Analytics / Google Play services measurement internals (not served here); only the members the app's merged classes call.
package com.google.android.gms.internal.measurement;

public class f3_2 {
    public static e3_2 E() {
        throw new UnsupportedOperationException();
    }
    public static void B(long p0, f3_2 p1) {
        throw new UnsupportedOperationException();
    }
    public byte[] c() {
        throw new UnsupportedOperationException();
    }
}
