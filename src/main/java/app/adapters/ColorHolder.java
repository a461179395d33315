/*
 * Holds a color swatch row for ColorGradientAdapter, which sets its container after construction.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

public final class ColorHolder extends RecyclerView.ViewHolder {
    public RelativeLayout container;

    public ColorHolder(View itemView) {
        super(itemView);
    }
}
