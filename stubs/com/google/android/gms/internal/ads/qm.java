// Stand-in for Google Play services cloud-messaging IPC internals (not served here); only the members the app's merged classes call.
package com.google.android.gms.internal.ads;

public class qm extends Exception {
    public qm(String p0, Throwable p1, int p2) { }
}
