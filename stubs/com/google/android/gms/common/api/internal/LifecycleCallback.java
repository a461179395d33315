// Stand-in for Google Play services base internals (play-services-base is not served here); only the members the app's merged classes call.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

public class LifecycleCallback {
    public void d(Bundle p0) {
        throw new UnsupportedOperationException();
    }
    public void g() {
        throw new UnsupportedOperationException();
    }
    public void e() {
        throw new UnsupportedOperationException();
    }
    public void h() {
        throw new UnsupportedOperationException();
    }
}
