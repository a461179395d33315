package util;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Posted to a list so that it scrolls to position once its pending layout has run (the font list
 * uses mode 1, a jump without animation; any other mode scrolls smoothly).
 */
public final class ScrollRunnable implements Runnable {
    public final int position;
    public final int mode;
    public final RecyclerView recyclerView;

    public ScrollRunnable(int position, int mode, RecyclerView recyclerView) {
        this.position = position;
        this.mode = mode;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void run() {
        if (this.mode == 1) {
            this.recyclerView.scrollToPosition(this.position);
        } else {
            this.recyclerView.smoothScrollToPosition(this.position);
        }
    }
}
