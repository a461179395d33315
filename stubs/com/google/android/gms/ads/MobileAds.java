// Stand-in for Google Mobile Ads: MobileAds. There is no ad service; initialize only logs.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
        Log.i("Ads", "stand-in: no ad service, no ad will be shown");
    }
}
