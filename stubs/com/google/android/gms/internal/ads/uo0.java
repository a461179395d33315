// Stand-in for AndroidX Core internals: ActivityRecreator runnable (misfiled under Mobile Ads); only the members the app's merged classes call.
package com.google.android.gms.internal.ads;

public class uo0 implements Runnable {
    public uo0(int kind, Object first, Object second) {
    }

    public void run() {
        throw new UnsupportedOperationException();
    }
}
