package transfer;

import android.util.Log;

import tasks.OnFailureListener;

/**
 * A failed background download is only logged.
 */
public final class SilentFailureListener implements OnFailureListener {
    @Override
    public final void onFailure(Exception e) {
        Log.w("transfer", "download failed", e);
    }
}
