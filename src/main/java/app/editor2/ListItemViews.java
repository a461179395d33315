/*
 * Holds four views of one list block (two icons, a RecyclerView and a caption), so callers reach
 * them as fields instead of looking them up by id.
 */
package app.editor2;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

// Vistas de un bloque de lista con leadIcon/trailIcon
public final class ListItemViews {
    public final ImageView leadIcon;
    public final ImageView trailIcon;
    public final RecyclerView itemList;
    public final TextView captionText;

    public ListItemViews(final ImageView leadIcon, final ImageView trailIcon, final RecyclerView itemList, final TextView captionText) {
        this.leadIcon = leadIcon;
        this.trailIcon = trailIcon;
        this.itemList = itemList;
        this.captionText = captionText;
    }
}
