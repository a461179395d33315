package app.editor2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melbetia.dorratra.R;

// Vistas de un bloque de lista; el LinearLayout no se guarda
public final class ListRowViews {
    public final ImageView leadIcon;
    public final ImageView trailIcon;
    public final RecyclerView itemList;
    public final TextView captionText;

    /**
     * rowLayout is never read or kept, so whatever is passed for it, null included, has no effect
     * on the fields.
     */
    public ListRowViews(final LinearLayout rowLayout, final ImageView leadIcon, final ImageView trailIcon, final RecyclerView itemList, final TextView captionText) {
        this.leadIcon = leadIcon;
        this.trailIcon = trailIcon;
        this.itemList = itemList;
        this.captionText = captionText;
    }

    /**
     * Binds the views of layout list_row_views, whose root is the row's LinearLayout.
     */
    public static ListRowViews bind(View root) {
        return new ListRowViews((LinearLayout) root, root.findViewById(R.id.lead_icon), root.findViewById(R.id.trail_icon),
                root.findViewById(R.id.weight_list), root.findViewById(R.id.text_heading));
    }
}
