/*
 * Logs a failed transfer with its kind, then passes the exception on to the template callback;
 * with a null callback, the log entry is the only effect.
 */
package transfer;

import android.util.Log;

import app.template.FileTransferCallback;
import tasks.OnFailureListener;

/**
 * Tells a template download's callback that its transfer failed.
 */
public final class FailureListener implements OnFailureListener {
    public final FileTransferCallback callback;
    public final int kind;

    public FailureListener(FileTransferCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception e) {
        Log.e("transfer", "transfer " + this.kind + " failed", e);
        if (this.callback != null) {
            this.callback.onFailure(e);
        }
    }
}
