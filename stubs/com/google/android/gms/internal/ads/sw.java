// Stand-in for Google Mobile Ads' provider of the application context.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class sw implements td1 {
    public final Context context;

    public sw(Context context) {
        this.context = context;
    }

    @Override
    public Object h() {
        return context;
    }
}
