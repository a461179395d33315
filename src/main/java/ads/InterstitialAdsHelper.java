package ads;

import android.app.Activity;
import android.content.Context;

/**
 * Holds the interstitial ad shown between screens. This build has no ad service, so no ad is ever
 * loaded: show reports the failure to the callback, and the caller goes on as after any ad.
 */
public final class InterstitialAdsHelper {
    public static Object interstitialAd;

    public static boolean isReady() {
        return interstitialAd != null;
    }

    public static void show(Activity activity, Context context, com.google.android.gms.ads.FullScreenContentCallback callback) {
        callback.onAdFailedToShowFullScreenContent(new com.google.android.gms.ads.AdError(0, "No interstitial ad is loaded."));
    }

    public static void show(Activity activity, Context context, com.google.android.gms.ads.AdListener listener) {
        listener.onAdFailedToLoad(com.google.android.gms.ads.LoadAdError.noFill());
    }
}
