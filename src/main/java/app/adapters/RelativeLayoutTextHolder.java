/*
 * Holds a RelativeLayout container and a text label; both fields stay null until a caller assigns
 * them after construction.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class RelativeLayoutTextHolder extends RecyclerView.ViewHolder {
    public RelativeLayout container;
    public TextView label;

    public RelativeLayoutTextHolder(View itemView) {
        super(itemView);
    }
}
