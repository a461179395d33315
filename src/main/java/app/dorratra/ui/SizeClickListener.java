/*
 * Handles the two canvas-size buttons of CustomFragment: mode 0 leads to the 1280 by 720 editor
 * and any other mode to 1000 by 1000. When an interstitial ad is ready it is shown first. A
 * ResultCallback with the same mode then opens the editor once the ad closes or fails to show.
 * Otherwise the editor opens at once.
 */
package app.dorratra.ui;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import ads.InterstitialAdsHelper;

import billing.BillingManager;

import com.melbetia.dorratra.fragments.CustomFragment;

public final class SizeClickListener implements View.OnClickListener {
    public final int mode;
    public final CustomFragment fragment;

    public SizeClickListener(CustomFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                CustomFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Mode 0 requires adManager and context to be set, even on the subscription path.
                Intrinsics.checkNotNull(fragment.adManager);
                Intrinsics.checkNotNull(fragment.context);
                // Subscribers skip the ad. Without an ad ready, the editor opens directly.
                if (BillingManager.hasSubscription) {
                    fragment.openEditor("1280", "720");
                } else if (InterstitialAdsHelper.isReady()) {
                    Activity activity = fragment.activity;
                    Intrinsics.checkNotNull(activity);
                    Context context = fragment.context;
                    Intrinsics.checkNotNull(context);
                    InterstitialAdsHelper.show(activity, context, new ResultCallback(fragment, 0));
                } else {
                    fragment.openEditor("1280", "720");
                }

                return;
            }
            default: {
                // This branch never checks the subscription, so 1000x1000 goes through the ad
                // whenever an ad is ready.
                CustomFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // When an ad is ready, fragment.activity and fragment.context must both be
                // non-null, or the checks below throw.
                if (InterstitialAdsHelper.isReady()) {
                    Activity activity = fragment.activity;
                    Intrinsics.checkNotNull(activity);
                    Context context = fragment.context;
                    Intrinsics.checkNotNull(context);
                    InterstitialAdsHelper.show(activity, context, new ResultCallback(fragment, 1));
                } else {
                    fragment.openEditor("1000", "1000");
                }

                return;
            }
        }
    }
}
