/*
 * Holds references to a card item's views in public fields; the constructor only hands the root
 * view to RecyclerView.ViewHolder, so every field stays null until a caller assigns it.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Custom view holder for recycler view items.
 */
public final class CardViewHolder extends RecyclerView.ViewHolder {
    public ImageView preview;
    public ImageView icon;
    public ConstraintLayout cardLayout;
    public TextView titleText;
    public ImageView lock;
    public View container;

    public CardViewHolder(View container) {
        super(container);
    }
}
