package app.adapters;

import com.melbetia.dorratra.R;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

/**
 * Custom view holder for recycler view items containing a thumbnail image and a badge.
 */
public final class ThumbViewHolder extends RecyclerView.ViewHolder {
    public final ImageView thumbnail;
    public final ImageView badge;

    /**
     * Both image views are looked up once here, so binding does not search the item view again.
     */
    public ThumbViewHolder(View view) {
        super(view);
        thumbnail = (ImageView) view.findViewById(R.id.templateThumb);
        badge = (ImageView) view.findViewById(R.id.templateBadge);
    }
}
