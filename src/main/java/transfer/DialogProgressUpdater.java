package transfer;

import android.app.ProgressDialog;

import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.OnProgressListener;

/**
 * Shows how much of a download has arrived in its progress dialog, as a percentage; an unknown
 * total shows the bytes so far.
 */
public final class DialogProgressUpdater implements OnProgressListener<FileDownloadTask.TaskSnapshot> {
    public final ProgressDialog dialog;
    public final int kind;

    public DialogProgressUpdater(ProgressDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onProgress(FileDownloadTask.TaskSnapshot snapshot) {
        long total = snapshot.getTotalByteCount();
        long done = snapshot.getBytesTransferred();
        this.dialog.setMessage(total > 0 ? "Downloaded " + (100 * done / total) + "%" : "Downloaded " + done + " bytes");
    }
}
