package app.adapters;

import android.view.View;
import android.widget.ImageView;

/**
 * All three images start null and are assigned by the creator.
 */
public final class TripleImageHolder extends androidx.recyclerview.widget.l_2 {
    public ImageView image1;
    public ImageView image2;
    public ImageView image3;

    public TripleImageHolder(View itemView) {
        super(itemView);
    }
}
