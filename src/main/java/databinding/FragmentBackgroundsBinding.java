/*
 * Holds the backgrounds panel root and its two lists, categories and the backgrounds grid, set
 * once in the constructor with no lookup or null check.
 */
package databinding;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of the backgrounds panel (layout fragment_backgrounds).
 */
public final class FragmentBackgroundsBinding {
    public final RelativeLayout root;
    public final RecyclerView backgroundCategories;
    public final RecyclerView backgroundsArea;

    public FragmentBackgroundsBinding(RelativeLayout root, RecyclerView backgroundCategories,
            RecyclerView backgroundsArea) {
        this.root = root;
        this.backgroundCategories = backgroundCategories;
        this.backgroundsArea = backgroundsArea;
    }
}
