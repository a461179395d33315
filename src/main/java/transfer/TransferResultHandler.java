package transfer;

import android.util.Log;

import app.template.FileTransferCallback;
import tasks.OnSuccessListener;

/**
 * Tells a template download's callback that its transfer finished; kind tells the callers (upload
 * 0, local upload 1, download 2) apart in the log.
 */
public final class TransferResultHandler implements OnSuccessListener {
    public final FileTransferCallback callback;
    public final int kind;

    public TransferResultHandler(FileTransferCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        Log.d("transfer", "transfer " + this.kind + " done");
        if (this.callback != null) {
            this.callback.onSuccess();
        }
    }
}
