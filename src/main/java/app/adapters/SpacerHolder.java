/*
 * Holds the spacer view that SpacerAdapter resizes on each bind.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public final class SpacerHolder extends RecyclerView.ViewHolder {
    public View spacer;

    public SpacerHolder(View itemView) {
        super(itemView);
    }
}
