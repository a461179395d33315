/*
 * Holds three image views as public fields, none set by the constructor, so a caller must assign
 * them before use.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

public final class TripleImageViewHolder extends RecyclerView.ViewHolder {
    public ImageView image1;
    public ImageView image2;
    public ImageView image3;

    public TripleImageViewHolder(View itemView) {
        super(itemView);
    }
}
