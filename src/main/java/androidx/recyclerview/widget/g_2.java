package androidx.recyclerview.widget;

import android.graphics.Rect;
import android.view.View;

/**
 * The app's base for item decorations: f() sets the offsets of one row, handed on from
 * RecyclerView's getItemOffsets.
 */
public abstract class g_2 extends RecyclerView.ItemDecoration {

    public void f(Rect outRect, View view, RecyclerView parent) {
        outRect.set(0, 0, 0, 0);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        f(outRect, view, parent);
    }
}
