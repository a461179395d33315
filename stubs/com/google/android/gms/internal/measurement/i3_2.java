// Stand-in for Firebase Analytics / Google Play services measurement internals (not served here); only the members the app's merged classes call.
package com.google.android.gms.internal.measurement;

public class i3_2 {
    public static h3_2 F() {
        throw new UnsupportedOperationException();
    }
}
