/*
 * Opens the editor after an interstitial ad closes or fails to show, so the user reaches the
 * editor in both cases. Mode 0 uses 1280 by 720 and every other mode uses 1000 by 1000, the same
 * sizes SizeClickListener opens directly.
 */
package app.dorratra.ui;

import com.melbetia.dorratra.fragments.CustomFragment;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class ResultCallback extends FullScreenContentCallback {
    public final int mode;
    public final CustomFragment fragment;

    public ResultCallback(CustomFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.mode) {
            case 0:
                this.fragment.openEditor("1280", "720");
                return;
            default:
                this.fragment.openEditor("1000", "1000");
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        switch (this.mode) {
            case 0:
                this.fragment.openEditor("1280", "720");
                return;
            default:
                this.fragment.openEditor("1000", "1000");
                return;
        }
    }
}
