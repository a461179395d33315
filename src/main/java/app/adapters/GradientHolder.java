package app.adapters;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * The container starts null and is assigned by ColorGradientAdapter.
 */
public final class GradientHolder extends androidx.recyclerview.widget.l_2 {
    public RelativeLayout container;

    public GradientHolder(View itemView) {
        super(itemView);
    }
}
