/*
 * Holds a gradient swatch row for ColorGradientAdapter, which sets its container right after
 * construction.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

public final class GradientHolder extends RecyclerView.ViewHolder {
    public RelativeLayout container;

    public GradientHolder(View itemView) {
        super(itemView);
    }
}
