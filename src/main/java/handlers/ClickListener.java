package handlers;

import android.util.Log;

/**
 * Work that a screen posts to its main thread. Kind 5 (the sub-templates screen, for a user without
 * a subscription) is where the ad strip would get its banner; the ads here never have one to show,
 * so it only logs that the strip stays empty.
 */
public final class ClickListener implements Runnable {
    public final int kind;

    public ClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.d("SubTemplates", "no banner ad to show in kind " + this.kind);
    }
}
