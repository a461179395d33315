package app.dispatch3;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of a fragment layout that holds one list under a FrameLayout: the colour, gradient and
 * shape grids.
 */
public final class ListBinding {
    public final FrameLayout root;
    public final RecyclerView list;

    public ListBinding(FrameLayout root, RecyclerView list) {
        this.root = root;
        this.list = list;
    }
}
