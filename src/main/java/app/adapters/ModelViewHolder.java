package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One logo-control tool: icon and label. The fields start null and are assigned by
 * ModelViewAdapter.
 */
public final class ModelViewHolder extends androidx.recyclerview.widget.l_2 {
    public ImageView icon;
    public TextView label;

    public ModelViewHolder(View itemView) {
        super(itemView);
    }
}
