// Stand-in for Firebase Analytics / Google Play services measurement internals (not served here); only the members the app's merged classes call.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

public class c_2 {
    public Object a;
    public Object b;
    public ArrayList c;
}
