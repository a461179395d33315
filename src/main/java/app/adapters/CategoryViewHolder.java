package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One template category row: its title, the "more" link and the inner list of thumbnails. The
 * fields start null and are assigned by TemplateAdapter.
 */
public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public TextView moreText;
    public RecyclerView innerList;

    public CategoryViewHolder(View itemView) {
        super(itemView);
    }
}
