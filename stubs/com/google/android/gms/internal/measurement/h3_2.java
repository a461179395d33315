// Stand-in for Firebase Analytics / Google Play services measurement internals (not served here); only the members the app's merged classes call.
package com.google.android.gms.internal.measurement;

public class h3_2 {
    public void g(String p0) {
        throw new UnsupportedOperationException();
    }
}
