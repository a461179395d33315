// Stand-in for Google Mobile Ads: releases a screen's full-screen ad when the screen closes (the stand-in never loads one).
package helpers;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class ScreenHelper {
    private ScreenHelper() {
    }

    public static void release(Activity activity, Object ad) {
        if (ad instanceof InterstitialAd) {
            ((InterstitialAd) ad).setFullScreenContentCallback(null);
        }
    }
}
