// Stand-in for AndroidX fragment special-effects internals under the decompiler's names; only the members the app's merged classes call.
package com.google.android.gms.internal.ads;

public class ut {
    public void e() {
        throw new UnsupportedOperationException();
    }
}
