package app.editor2;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
}
