package transfer;

import android.util.Log;

import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.OnProgressListener;

/**
 * Logs how much of a transfer without a progress dialog has arrived.
 */
public final class ProgressListener implements OnProgressListener<FileDownloadTask.TaskSnapshot> {
    public final int kind;

    public ProgressListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onProgress(FileDownloadTask.TaskSnapshot snapshot) {
        Log.d("transfer", "transfer " + this.kind + ": " + snapshot.getBytesTransferred() + " of " + snapshot.getTotalByteCount());
    }
}
