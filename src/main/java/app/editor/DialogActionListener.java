/*
 * Dialog button handler with three behaviours picked by kind, each casting target and payload to
 * the types it needs. It removes a view from the editor with an undo step, prepares a font folder
 * on external storage, or deletes a draft image and its companion file. The Kotlin null checks
 * throw before any work if a required object is null. The second constructor fixes kind 1 with
 * payload "old", which the folder branch checks for null and then replaces.
 */
package app.editor;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import app.drafts.DraftAdapter;
import app.drafts.DraftViewHolder;
import app.dorratra.util.EditorUtils;

import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen;
import com.melbetia.dorratra.customClasses.ClipArtTemplate;
import com.melbetia.dorratra.fragments.DraftFragment;

import java.io.File;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    // 0: remove a view from the editor, 1: prepare the font folder, otherwise: delete a draft
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * kind picks the branch in onClick. target and payload hold, in order: the editor and a view,
     * the editor and a path string, or a DraftViewHolder and its DraftAdapter.
     */
    public DialogActionListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Object obj = this.payload;
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                EditorScreen.Companion editorConstants2 = EditorScreen.Companion;
                EditorScreen editorScreen = (EditorScreen) obj2;
                Intrinsics.checkNotNullParameter(editorScreen, "this$0");
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "$v");
                Log.e("eror", "fail");
                // The undo step is registered before the removal check. It is recorded even when
                // the view stays, because it is not an EditText or ClipArtTemplate or because
                // isEditing is true.
                UndoRedoAction undoRedoAction =
                        new UndoRedoAction(editorScreen, view, 1);
                editorScreen.undoRedoManager.registerEvent(undoRedoAction);

                // An IndexOutOfBoundsException from these steps is caught, and the dialog is
                // dismissed on both paths.
                try {
                    if ((view instanceof EditText
                            || view instanceof ClipArtTemplate) && !editorScreen.isEditing) {
                        editorScreen
                                .getBinding()
                                .colorPanel
                                .removeView(
                                        view);
                        editorScreen.getBinding().colorPanel.invalidate();
                        EditorUtils.refreshLayerList(editorScreen, false);
                        editorScreen.addLayerAndNotify();
                        editorScreen.applyLayerOrder();
                    }
                    dialogInterface.dismiss();
                    return;
                } catch (IndexOutOfBoundsException unused) {
                    dialogInterface.dismiss();
                    return;
                }
            case 1:
                EditorScreen.Companion companion = EditorScreen.Companion;
                EditorScreen screen = (EditorScreen) obj2;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                String fontPath = (String) obj;
                Intrinsics.checkNotNull(fontPath);
                // From API 29 (Android 10) the folder sits under the app's external files
                // directory "dorratra". getExternalFilesDir returns null when that storage is
                // unavailable, and the check then throws. Older versions use the shared external
                // storage root.
                if (Build.VERSION.SDK_INT >= 29) {
                    File externalFilesDir = screen.getExternalFilesDir("dorratra");
                    Intrinsics.checkNotNull(externalFilesDir);
                    fontPath =
                            externalFilesDir.getAbsolutePath()
                                    + "/.dorraTra/countries_font/";
                    File folder = new File(fontPath);
                    // The folder is created only when missing. mkdirs also creates any missing
                    // parents, which mkdir alone does not.
                    if (!folder.exists() && !folder.isDirectory()) {
                        folder.mkdir();
                        folder.mkdirs();
                    }
                } else {
                    fontPath =
                            Environment.getExternalStorageDirectory().getAbsolutePath()
                                    + "/.dorraTra/countries_font/";
                    File folder = new File(fontPath);
                    if (!folder.exists() && !folder.isDirectory()) {
                        folder.mkdir();
                        folder.mkdirs();
                    }

                    Environment.getExternalStorageDirectory().getAbsolutePath();
                }

                dialogInterface.dismiss();
                // shadowProgress is reset after dismissal, whether or not the folder had to be
                // made.
                screen.shadowProgress = 0;
                return;
            default:
                RecyclerView.ViewHolder viewHolder = (DraftViewHolder) obj2;
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                DraftAdapter adapter = (DraftAdapter) obj;
                Intrinsics.checkNotNullParameter(adapter, "this$1");
                // Nothing is deleted or reloaded when getAdapterPosition() returns -1.
                if (viewHolder.getAdapterPosition() != -1) {
                    Object currentItem =
                            adapter.paths.get(viewHolder.getAdapterPosition());
                    Intrinsics.checkNotNullExpressionValue(currentItem, "get(...)");
                    String path = (String) currentItem;

                    // Maps a thumbnail path to its draft file by replacing every ".png" with
                    // ".txt" and every "Thumbs" with "File", so "/d/Thumbs/a.png" becomes
                    // "/d/File/a.txt".
                    String thumbPath =
                            path.replace(".png", ".txt")
                                    .replace(
                                    "Thumbs",
                                    "File");

                    File file = new File(path);
                    File file2 = new File(thumbPath);
                    // The list entry is removed and the dialog dismissed only when the image
                    // exists and its deletion succeeds. The companion file's delete result is not
                    // checked.
                    if (file.exists()) {
                        if (file.delete()) {
                            file2.delete();
                            adapter.paths.remove(viewHolder.getAdapterPosition());
                            adapter.notifyDataSetChanged();
                            dialogInterface.dismiss();
                        }
                    }
                    // Drafts are reloaded for the current folder whenever getAdapterPosition() is
                    // not -1, even if nothing was deleted.
                    DraftFragment fragment =
                            adapter.fragment;
                    fragment.loadDrafts(fragment.currentFolder);
                }
                return;
        }
    }

    /**
     * Folder-setup variant: kind 1 with the editor as target.
     */
    public DialogActionListener(EditorScreen editorScreen) {
        this.kind = 1;
        this.target = editorScreen;
        this.payload = "old";
    }
}
