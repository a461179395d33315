/*
 * Handles the confirm button of the delete dialog for one thumbnail in ImageAdapter. It removes
 * the image file, its companion data file and the image's entry in the adapter's shared path list.
 */
package app.dorratra.ui;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;

import java.io.File;
import java.util.ArrayList;

public final class DeleteDialogListener implements DialogInterface.OnClickListener {
    public final int position;
    public final ImageAdapter adapter;

    public DeleteDialogListener(int position, ImageAdapter adapter) {
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ImageAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        int position = this.position;
        // -1 is RecyclerView.NO_POSITION, meaning the row no longer exists; nothing happens then.
        if (position != -1) {
            ArrayList imagePaths = adapter.imagePaths;
            Object item = imagePaths.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            String imagePath = (String) item;
            // Example: /x/Thumbs/logo.png maps to /x/File/logo.txt. replace changes every
            // occurrence in the path.
            String dataPath = imagePath.replace(".png", ".txt").replace("Thumbs", "File");
            File imageFile = new File(imagePath);
            File dataFile = new File(dataPath);
            // The list entry is removed and the dialog dismissed only when the image file is
            // deleted. The data file's delete result is not checked.
            if (imageFile.exists() && imageFile.delete()) {
                dataFile.delete();
                imagePaths.remove(position);
                adapter.notifyDataSetChanged();
                dialog.dismiss();
            }

            RecyclerView.Adapter<?> listAdapter = (RecyclerView.Adapter<?>) adapter.recyclerView.getAdapter();
            Intrinsics.checkNotNull(listAdapter);
            listAdapter.notifyDataSetChanged();
        }
    }
}
