/*
 * Holds one text label, which ShadowAdapter assigns after construction and reads on every bind.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public final class TextOnlyHolder extends RecyclerView.ViewHolder {
    public TextView label;

    public TextOnlyHolder(View itemView) {
        super(itemView);
    }
}
