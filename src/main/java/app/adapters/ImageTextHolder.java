package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Icon and label start null and are assigned by the creating adapter.
 */
public final class ImageTextHolder extends androidx.recyclerview.widget.l_2 {
    public ImageView icon;
    public TextView label;

    public ImageTextHolder(View itemView) {
        super(itemView);
    }
}
