/*
 * Holds the font name label and the add icon, which FontListAdapter assigns in
 * onCreateViewHolder() and toggles per row.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class TextImageHolder extends RecyclerView.ViewHolder {
    public TextView label;
    public ImageView icon;

    public TextImageHolder(View itemView) {
        super(itemView);
    }
}
