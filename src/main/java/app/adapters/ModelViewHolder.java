package app.adapters;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One logo-control tool: icon and label. The fields start null and are assigned by
 * ModelViewAdapter.
 */
public final class ModelViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView label;

    public ModelViewHolder(View itemView) {
        super(itemView);
    }
}
