/*
 * Shows draft thumbnails in RecyclerView rows and opens a chosen draft in the editor. The row
 * count comes from files, while each thumbnail is loaded from the entry of paths at the same
 * position. onCreateViewHolder stores the parent's Context, which showDraftDialog,
 * onBindViewHolder and openEditor later need. showDraftDialog puts up a progress dialog held in
 * the dialog field and parses the draft's JSON into a DraftProject. It then hands off to
 * openEditor or closes the dialog, and dismissDialog closes it on the error path.
 */
package app.drafts;

import android.view.ViewGroup;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.melbetia.dorratra.R;
import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen;
import com.melbetia.dorratra.fragments.DraftFragment;
import com.google.gson.Gson;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;

import org.apache.commons.io.IOUtils;
import org.apache.commons.io.output.StringBuilderWriter;

import progress.LoadingDrawable;

import kotlin.jvm.internal.Intrinsics;

public final class DraftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Thumbnail sources given to Glide by position; they are compared against the length of files
     * but never decide the row count.
     */
    public final ArrayList paths;
    /**
     * A new progress dialog is made on each showDraftDialog call, and dismissDialog or openEditor
     * closes it.
     */
    public Dialog dialog;
    public Context context;
    public final File[] files;
    public final DraftFragment fragment;
    public boolean enabled;
    public long lastUpdate;

    /**
     * files must not be null, because getItemCount() reads its length.
     */
    public DraftAdapter(ArrayList paths, File[] files, DraftFragment fragment) {
        super();
        Intrinsics.checkNotNullParameter(paths, "paths");
        Intrinsics.checkNotNullParameter(fragment, "click");
        this.paths = paths;
        this.files = files;
        this.fragment = fragment;
        this.enabled = true;
    }

    /**
     * The adapter is passed explicitly because the method is static. The dialog is not cancelable,
     * so only openEditor, the unsaved branch or the catch block close it.
     */
    public static final void showDraftDialog(DraftAdapter draftAdapter, int position) {
        // A position outside files throws ArrayIndexOutOfBoundsException before the try, so that
        // case is not caught here.
        File file = draftAdapter.files[position];
        String fileName = file.toString();
        Intrinsics.checkNotNullExpressionValue(fileName, "toString(...)");
        Log.e("listFile", fileName);
        Context context = draftAdapter.context;
        // context is set only in onCreateViewHolder(), so at least one row must have been created
        // first.
        Intrinsics.checkNotNull(context);
        draftAdapter.dialog = new Dialog(context);
        Dialog dialog = draftAdapter.dialog;
        dialog.requestWindowFeature(1);
        Dialog contentDialog = draftAdapter.dialog;
        Intrinsics.checkNotNull(contentDialog);
        contentDialog.setContentView(R.layout.progress);
        Dialog windowDialog = draftAdapter.dialog;
        Intrinsics.checkNotNull(windowDialog);
        Window window = windowDialog.getWindow();
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawable(new ColorDrawable(0));
        Dialog cancelDialog = draftAdapter.dialog;
        Intrinsics.checkNotNull(cancelDialog);
        cancelDialog.setCancelable(false);
        Dialog shownDialog = draftAdapter.dialog;
        Intrinsics.checkNotNull(shownDialog);
        shownDialog.show();
        Gson gson = new Gson();
        try {
            // The draft's JSON sits beside its thumbnail: ".png" becomes ".txt" and "Thumbs" becomes "File".
            String draftPath = fileName.replace(".png", ".txt").replace("Thumbs", "File");
            // For example, /x/Thumbs/d1.png is read from /x/File/d1.txt. Every occurrence of
            // either substring is replaced, not only the folder or the extension.
            FileReader fileReader = new FileReader(draftPath);
            StringBuilderWriter stringBuilderWriter = new StringBuilderWriter();
            // IOUtils.copy reads the whole file into the StringBuilderWriter. Try-with-resources
            // closes the reader, and fileReader with it, even if copy throws.
            try (BufferedReader bufferedReader = new BufferedReader(fileReader)) {
                IOUtils.copy(bufferedReader, stringBuilderWriter);
            }
            String json = stringBuilderWriter.getBuilder().toString();
            Intrinsics.checkNotNull(json);
            Charset charset = Charset.forName("UTF-8");
            Intrinsics.checkNotNullExpressionValue(charset, "forName(...)");
            // The text is turned into UTF-8 bytes and read back through an InputStreamReader with
            // the platform default charset before Gson parses it.
            byte[] bytes = json.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
            InputStreamReader inputStreamReader = new InputStreamReader(byteArrayInputStream);
            // Gson returns null for an empty file, so reading saved then throws
            // NullPointerException and the catch block handles it.
            DraftProject draftProject = gson.fromJson(new BufferedReader(inputStreamReader), DraftProject.class);
            if (draftProject.saved) {
                draftAdapter.openEditor(draftProject, fileName);
            } else {
                Dialog loadedDialog = draftAdapter.dialog;
                Intrinsics.checkNotNull(loadedDialog);
                loadedDialog.dismiss();
            }
        } catch (Exception exception) {
            draftAdapter.dismissDialog();
            exception.printStackTrace();
            Toast.makeText(draftAdapter.context, "" + exception.getMessage(), 0).show();
        }
    }

    @Override
    public final int getItemCount() {
        return this.files.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DraftViewHolder draftViewHolder = (DraftViewHolder) holder;
        ArrayList paths = this.paths;
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        LoadingDrawable progress = new LoadingDrawable(context);
        progress.setStrokeWidth(5.0f);
        progress.setCenterRadius(10.0f);
        progress.start();
        try {
            // If paths has more entries than files, the row only logs and loads nothing. With
            // fewer, e.g. 3 paths for 5 files, positions 3 and 4 throw IndexOutOfBoundsException,
            // which the inner catch prints.
            if (paths.size() > this.files.length) {
                Log.e("sizeeee", "size doesnot match");
            }
            else {
                try {
                    Context loadContext = this.context;
                    Intrinsics.checkNotNull(loadContext);
                    // With disk caching off, a thumbnail rewritten at the same path is decoded
                    // again from the file.
                    Glide.with(loadContext).load((String) paths.get(position)).placeholder(progress)
                            .diskCacheStrategy(DiskCacheStrategy.NONE).fitCenter().into(draftViewHolder.thumbnail);
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
                catch (Error error) {
                    error.printStackTrace();
                }
            }
        }
        catch (Error error) {
            error.printStackTrace();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Context context = recyclerView.getContext();
        // Overwritten on every call; all the other methods read this shared field.
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.single_drafts, recyclerView, false);
        Intrinsics.checkNotNull(view);
        return new DraftViewHolder(this, view);
    }

    /**
     * Does nothing when there is no dialog or it is already hidden, and ignores any exception from
     * dismiss.
     */
    public final void dismissDialog() {
        try {
            Dialog dialog = this.dialog;
            if (dialog != null) {
                Intrinsics.checkNotNull(dialog);
                if (dialog.isShowing()) {
                    Dialog shownDialog = this.dialog;
                    Intrinsics.checkNotNull(shownDialog);
                    shownDialog.dismiss();
                }
            }
        }
        catch (Exception exception) {
        }
    }

    /**
     * draftPath is the thumbnail path, not the derived .txt path, and goes into the forDraft
     * extra. The dialog is closed before EditorScreen starts.
     */
    public final void openEditor(DraftProject draftProject, String draftPath) {
        draftProject.layers.size();
        draftProject.stickers.size();
        this.dismissDialog();
        Log.e("error", "count2");
        Intent intent = new Intent(this.context, EditorScreen.class);
        intent.putExtra("forDraft", draftPath);
        intent.putExtra("fromTemp", "yes");
        intent.putExtra("cat_name", "");
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        context.startActivity(intent);
    }
}
