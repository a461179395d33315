package app.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Container and label are left null by the constructor and must be assigned before use.
 */
public final class RelativeLayoutTextHolder extends androidx.recyclerview.widget.l_2 {
    public RelativeLayout container;
    public TextView label;

    public RelativeLayoutTextHolder(View itemView) {
        super(itemView);
    }
}
