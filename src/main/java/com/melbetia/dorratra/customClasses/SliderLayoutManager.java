/*
 * A horizontal LinearLayoutManager for a snapping slider. When attached, it adds a
 * LinearSnapHelper unless the RecyclerView already has a fling listener. Each time scrolling
 * stops, it finds the child whose middle lies nearest the RecyclerView's centre and reports that
 * child's adapter position to selectionListener. onAttachedToWindow must set recyclerView before
 * any scroll-state change can produce a selection.
 */
package com.melbetia.dorratra.customClasses;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.logo.listeners.SelectionCallback;

import androidx.recyclerview.widget.LinearSnapHelper;

import kotlin.jvm.internal.Intrinsics;

public final class SliderLayoutManager extends LinearLayoutManager {
    public SelectionCallback selectionListener;
    public RecyclerView recyclerView;

    public SliderLayoutManager() {
        // LinearLayoutManager keeps no context, so none is needed here.
        super(null, 0, false);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL.
        setOrientation(0);
    }

    @Override
    public final int scrollHorizontallyBy(int i, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // If the orientation is switched to vertical, horizontal scrolling consumes nothing.
        if (getOrientation() != 0) {
            return 0;
        }
        return super.scrollHorizontallyBy(i, recycler, state);
    }

    @Override
    public final void onAttachedToWindow(RecyclerView recyclerView) {
        Intrinsics.checkNotNull(recyclerView);
        this.recyclerView = recyclerView;
        // An existing fling listener is kept; the snap helper is attached only when none is set.
        if (recyclerView.getOnFlingListener() == null) {
            new LinearSnapHelper().attachToRecyclerView(this.recyclerView);
        }
    }

    @Override
    public final void onScrollStateChanged(int i) {
        // State 0 is RecyclerView.SCROLL_STATE_IDLE, so the selection is computed only once
        // scrolling settles.
        if (i == 0) {
            try {
                // This holds the RecyclerView's width; half of it added to the left edge gives the
                // centre x. Before attachment the field is null, and the resulting exception is
                // caught below.
                int center = recyclerView.getRight() - recyclerView.getLeft();
                RecyclerView recyclerView = this.recyclerView;
                int halfWindowWidth = center / 2;
                if (recyclerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                }
                int recyclerViewCenterX = recyclerView.getLeft() + halfWindowWidth;
                RecyclerView recyclerView2 = this.recyclerView;
                // Starting from the full width means a child farther than that from the centre is
                // never picked. With no children, position stays -1 and -1 is reported.
                int minDistance = recyclerView2.getWidth();
                if (recyclerView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                }
                int childCount = recyclerView2.getChildCount();
                int position = -1;
                for (int index = 0; index < childCount; index++) {
                    RecyclerView recyclerView3 = this.recyclerView;
                    if (recyclerView3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                        throw null;
                    }
                    View childView = recyclerView3.getChildAt(index);

                    // Midpoint between the child's decorated left and right edges.
                    int childMiddle = getDecoratedLeft(childView) + (getDecoratedRight(childView) - getDecoratedLeft(childView)) / 2;
                    // For example, width 1000 and left 0 give a centre of 500, and middles at 300
                    // and 550 are 200 and 50 away, so the second child wins. On a tie the earlier
                    // child is kept, since only a strictly smaller distance replaces it.
                    int distanceFromCenter = Math.abs(childMiddle - recyclerViewCenterX);

                    if (distanceFromCenter < minDistance) {
                        RecyclerView recyclerView4 = this.recyclerView;
                        if (recyclerView4 != null) {
                            position = recyclerView4.getChildAdapterPosition(childView);
                            minDistance = distanceFromCenter;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                            throw null;
                        }
                    }
                }
                SelectionCallback listener = selectionListener;
                // Without a listener the result is dropped; any exception during the scan is
                // printed and no selection is reported.
                if (listener != null) {
                    listener.onSelectionChanged(position);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
