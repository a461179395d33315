// Stand-in for RecyclerView's fast scroller (androidx.recyclerview.widget.FastScroller, package-private), whose scroll listener is merged into RulerScrollListener; no app screen sets one up.
package app.logo.scroll;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The scroll-bar state RulerScrollListener's third mode updates: which bars show, the thumb
 * positions and sizes, and the visibility state (0 hidden, 1 visible).
 */
public class FastScroller {
    public final RecyclerView recyclerView;
    public int viewWidth;
    public int viewHeight;
    public int edgeThreshold;
    public boolean verticalVisible;
    public boolean horizontalVisible;
    public int verticalThumbPos;
    public int verticalThumbSize;
    public int horizontalThumbPos;
    public int horizontalThumbSize;
    public int state;

    public FastScroller(RecyclerView recyclerView, int edgeThreshold) {
        this.recyclerView = recyclerView;
        this.edgeThreshold = edgeThreshold;
        this.viewWidth = recyclerView.getWidth();
        this.viewHeight = recyclerView.getHeight();
    }

    public void setState(int state) {
        this.state = state;
        recyclerView.invalidate();
    }
}
