package callbacks;

import android.app.ProgressDialog;
import android.content.Context;

import com.melbetia.dorratra.activities.HomeScreen;
import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen;

import java.io.File;

import app.editor2.StorageAssetHelper;
import tasks.OnSuccessListener;

/**
 * A shape or icon downloaded with a progress dialog has arrived: the dialog closes and, in the
 * editor, the picture is added to the canvas as a new layer; on the home screen, the editor opens
 * on it.
 */
public final class DialogDownloadCallback implements OnSuccessListener {
    public final ProgressDialog dialog;
    public final String fileName;
    public final File file;
    public final StorageAssetHelper helper;
    public final int kind;

    public DialogDownloadCallback(ProgressDialog dialog, String fileName, File file, StorageAssetHelper helper, int kind) {
        this.dialog = dialog;
        this.fileName = fileName;
        this.file = file;
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        this.dialog.dismiss();
        Context context = (Context) this.helper.getFirst();
        if (context instanceof EditorScreen) {
            ((EditorScreen) context).addImageLayer(this.file.getAbsolutePath(), "custom", null);
        } else if (context instanceof HomeScreen) {
            ((HomeScreen) context).openWithAd(this.file.getAbsolutePath());
        }
    }
}
