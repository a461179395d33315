// Stand-in for Firebase Analytics / Google Play services measurement internals (not served here); only the members the app's merged classes call.
package com.google.android.gms.internal.measurement;

import java.util.Map;

public class d_2 {
    public static Object d;
    public String a;
    public d_2(String p0, long p1, Map p2) { }
}
