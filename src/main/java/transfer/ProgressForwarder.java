/*
 * Relays each download progress snapshot, unchanged, to the target listener given at construction,
 * so one listener can sit between the task and whatever displays progress.
 */
package transfer;

import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.OnProgressListener;

/**
 * Passes a download's progress on to the listener that shows it.
 */
public final class ProgressForwarder implements OnProgressListener<FileDownloadTask.TaskSnapshot> {
    public final OnProgressListener target;
    public final int kind;

    /**
     * The target must not be null, because onProgress calls it without a check.
     */
    public ProgressForwarder(OnProgressListener target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onProgress(FileDownloadTask.TaskSnapshot snapshot) {
        this.target.onProgress(snapshot);
    }
}
