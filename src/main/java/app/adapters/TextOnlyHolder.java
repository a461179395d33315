package app.adapters;

import android.view.View;
import android.widget.TextView;

/**
 * The label starts null and is assigned by the creating adapter.
 */
public final class TextOnlyHolder extends androidx.recyclerview.widget.l_2 {
    public TextView label;

    public TextOnlyHolder(View itemView) {
        super(itemView);
    }
}
