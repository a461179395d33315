package app.adapters;

import android.view.View;

/**
 * The spacer view starts null and is assigned by SpacerAdapter.
 */
public final class SpacerHolder extends androidx.recyclerview.widget.l_2 {
    public View spacer;

    public SpacerHolder(View itemView) {
        super(itemView);
    }
}
