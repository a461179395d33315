// Stand-in for Google Mobile Ads SDK internals (play-services-ads is not served here); only the members the app's merged classes call.
package com.google.android.gms.internal.ads;

import wrap.WrappedObject;

public class yn0 {
    public yn0 a;
    public void c(boolean p0) {
        throw new UnsupportedOperationException();
    }
    public void F0(WrappedObject p0) {
        throw new UnsupportedOperationException();
    }
    public void i0() {
        throw new UnsupportedOperationException();
    }
}
