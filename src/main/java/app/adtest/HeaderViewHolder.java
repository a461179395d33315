/*
 * Holder for a header row. The constructor leaves bodyView and titleView null, so the creator must
 * assign them before binding.
 */
package app.adtest;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {

    public View bodyView;
    public TextView titleView;

    public HeaderViewHolder(View view) {
        super(view);
    }
}
