// Stand-in for Firebase Analytics / Google Play services measurement internals (not served here); only the members the app's merged classes call.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class a1_2 {
    public Bundle B;
    public String z;
}
