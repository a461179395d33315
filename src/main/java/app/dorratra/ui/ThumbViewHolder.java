/*
 * Holds one gallery row for ImageAdapter, taking the row root from binding.second as its item view
 * and the thumbnail ImageView from binding.first.
 */
package app.dorratra.ui;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.dispatch3.MultiRoleHolder;

public final class ThumbViewHolder extends RecyclerView.ViewHolder {
    public final ImageView thumbImage;

    public ThumbViewHolder(MultiRoleHolder binding) {
        super((RelativeLayout) binding.second);
        ImageView thumbImage = (ImageView) binding.first;
        Intrinsics.checkNotNullExpressionValue(thumbImage, "thumbImage");
        this.thumbImage = thumbImage;
    }
}
