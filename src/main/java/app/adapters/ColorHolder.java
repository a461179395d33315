package app.adapters;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * The container starts null and is assigned by the adapter that creates it.
 */
public final class ColorHolder extends androidx.recyclerview.widget.l_2 {
    public RelativeLayout container;

    public ColorHolder(View itemView) {
        super(itemView);
    }
}
