// Stand-in for Google Mobile Ads SDK internals (play-services-ads is not served here); only the members the app's merged classes call.
package com.google.android.gms.internal.ads;

import future.PendingResult;
import java.util.concurrent.Executor;

public class de0 {
    public static PendingResult a0(Object p0) {
        throw new UnsupportedOperationException();
    }
    public static PendingResult f0(PendingResult p0, Object p1, Executor p2) {
        throw new UnsupportedOperationException();
    }
    public static PendingResult V(PendingResult p0, Class p1, Object p2, Executor p3) {
        throw new UnsupportedOperationException();
    }
    public static void j0(PendingResult p0, Object p1, Executor p2) {
        throw new UnsupportedOperationException();
    }
}
