// Stand-in for Firebase Analytics / Google Play services measurement internals (not served here); only the members the app's merged classes call.
package com.google.android.gms.internal.ads;

public class un {
    public void f(String p0) {
        throw new UnsupportedOperationException();
    }
    public void g(String p0, Object p1) {
        throw new UnsupportedOperationException();
    }
    public void e(Object p0, Object p1, String p2) {
        throw new UnsupportedOperationException();
    }
    public void log(String p0) {
        throw new UnsupportedOperationException();
    }
    public void log(String p0, Object p1) {
        throw new UnsupportedOperationException();
    }
}
