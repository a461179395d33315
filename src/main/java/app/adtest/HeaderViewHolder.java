package app.adtest;

import android.view.View;
import android.widget.TextView;

/**
 * The constructor does not set bodyView or titleView; they stay null until assigned.
 */
public final class HeaderViewHolder extends androidx.recyclerview.widget.l_2 {

    public View bodyView;
    public TextView titleView;

    public HeaderViewHolder(View view) {
        super(view);
    }
}
