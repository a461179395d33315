// Stand-in for Firebase Analytics / Google Play services measurement internals (not served here); only the members the app's merged classes call.
package com.google.android.gms.internal.measurement;

public class e3_2 {
    public Object w;
    public void d() {
        throw new UnsupportedOperationException();
    }
    public void f(h3_2 p0) {
        throw new UnsupportedOperationException();
    }
    public Object b() {
        throw new UnsupportedOperationException();
    }
}
