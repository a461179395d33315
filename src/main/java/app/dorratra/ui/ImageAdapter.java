/*
 * Shows saved images as thumbnails from a list of file paths that DeleteDialogListener also edits.
 * onCreateViewHolder inflates a gallery row and wraps it in a ThumbViewHolder. onBindViewHolder
 * loads the file into that row with Glide and attaches tap and long-press listeners built for that
 * position. openPreview starts PreviewActivity for one path.
 */
package app.dorratra.ui;

import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ClickDispatcher;
import app.dispatch3.MultiRoleHolder;
import app.logo.listeners.LogoControlsLongClickListener;

import com.melbetia.dorratra.R;
import com.melbetia.dorratra.activities.PreviewActivity;

import java.util.ArrayList;

public final class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Overwritten by every onCreateViewHolder call, so it refers only to the most recently
     * inflated row.
     */
    public MultiRoleHolder binding;
    public long lastTapTime;
    public final Context context;
    /**
     * Shared with DeleteDialogListener, which removes entries and then refreshes; getItemCount
     * reads its size on each call.
     */
    public final ArrayList imagePaths;
    /**
     * DeleteDialogListener refreshes this view's current adapter after a delete attempt.
     */
    public final RecyclerView recyclerView;

    public ImageAdapter(Context context, ArrayList arrayList, RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(arrayList, "arrayList");
        this.context = context;
        this.imagePaths = arrayList;
        this.recyclerView = recyclerView;
    }

    @Override
    public final int getItemCount() {
        return this.imagePaths.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ThumbViewHolder thumbHolder = (ThumbViewHolder) holder;
        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> request = com.bumptech.glide.Glide.with(this.context).load((String) this.imagePaths.get(position));
        ImageView thumbImage = thumbHolder.thumbImage;
        request.into(thumbImage);
        // Both listeners capture the position at bind time. After a removal, notifyDataSetChanged
        // rebinds the rows, so the captured positions match the list again.
        thumbImage.setOnClickListener(new ClickDispatcher(position, 12, (Object) this));
        thumbImage.setOnLongClickListener(new LogoControlsLongClickListener(position, 1, this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gallery_item, parent, false);
        ImageView thumbImage = (ImageView) com.bumptech.glide.d_2.l(R.id.thumbImage, view);
        if (thumbImage == null) {
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.thumbImage));
            throw new NullPointerException(message);
        }

        RelativeLayout root = (RelativeLayout) view;
        this.binding = new MultiRoleHolder(20, root, thumbImage, false);
        MultiRoleHolder binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        return new ThumbViewHolder(binding);
    }

    public final void openPreview(int position) {
        Context context = this.context;
        // The path travels in the "image" extra, and the activity is started from the adapter's
        // context.
        context.startActivity(new Intent(context, PreviewActivity.class).putExtra("image", (String) this.imagePaths.get(position)));
    }
}
