// Stand-in for Firebase Analytics / Google Play services measurement internals (not served here); only the members the app's merged classes call.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public class xu implements Runnable {
    public Object x;
    public int w;
    public IOException y;
    public byte[] z;
    public xu(int p0) { }
    public void run() {
        throw new UnsupportedOperationException();
    }
}
