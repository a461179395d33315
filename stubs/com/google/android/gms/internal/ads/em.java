// Stand-in for AndroidX WorkManager internals (WorkManager is not served here); only the members the app's merged classes call.
package com.google.android.gms.internal.ads;

public class em {
    public Object x;
}
