/*
 * Reacts to a failed download by logging the error with its kind, dismissing the progress dialog
 * and then showing a short failure toast on the dialog's context.
 */
package transfer;

import android.app.ProgressDialog;
import android.util.Log;
import android.widget.Toast;

import tasks.OnFailureListener;

/**
 * Closes a download's progress dialog when the download fails and says so.
 */
public final class DialogFailureListener implements OnFailureListener {
    public final ProgressDialog dialog;
    /**
     * Kind only labels the log line, so the caller's failed downloads can be told apart.
     */
    public final int kind;

    public DialogFailureListener(ProgressDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception e) {
        Log.e("transfer", "download " + this.kind + " failed", e);
        this.dialog.dismiss();
        Toast.makeText(this.dialog.getContext(), "Download failed", Toast.LENGTH_SHORT).show();
    }
}
