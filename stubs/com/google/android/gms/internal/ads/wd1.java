// Stand-in for Firebase Analytics / Google Play services measurement internals (not served here); only the members the app's merged classes call.
package com.google.android.gms.internal.ads;

public class wd1 {
    public Object w;
    public Object x;
}
