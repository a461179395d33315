package download;

import android.app.ProgressDialog;
import android.util.Log;

import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen;

import java.io.File;

import app.editor2.StorageAssetHelper;
import tasks.OnSuccessListener;

/**
 * Finishes a background download started from the editor's background panel: closes the progress
 * dialog and, when the downloader belongs to an editor screen, sets the downloaded file (in folder)
 * as the background.
 */
public final class DownloadResultHandler implements OnSuccessListener {
    public final ProgressDialog dialog;
    public final File folder;
    public final StorageAssetHelper downloader;
    public final File file;
    public final int kind;

    public DownloadResultHandler(ProgressDialog dialog, File folder, StorageAssetHelper downloader, File file, int kind) {
        this.dialog = dialog;
        this.folder = folder;
        this.downloader = downloader;
        this.file = file;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        this.dialog.dismiss();
        Log.e("error", "downloaded " + this.file.getAbsolutePath());
        Object context = this.downloader.getFirst();
        if (context instanceof EditorScreen) {
            ((EditorScreen) context).applyBackground(this.file.getAbsolutePath());
        }
    }
}
