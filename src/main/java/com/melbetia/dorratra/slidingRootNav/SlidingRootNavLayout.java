package com.melbetia.dorratra.slidingRootNav;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.melbetia.dorratra.slidingRootNav.util.HiddenMenuClickConsumer;

import app.listeners.DragLogger;

/**
 * Holds the drawer menu (first child) under the screen's content (second child). Opening the menu
 * slides and shrinks the content to the side so the menu shows; a consumer over the menu swallows
 * touches while the menu is hidden.
 */
public class SlidingRootNavLayout extends FrameLayout {
    private static final float END_SCALE = 0.8f;
    private static final long DURATION = 250;

    public boolean isMenuLocked;
    public boolean isMenuHidden = true;
    public float menuProgress;
    public DragLogger dragLogger;

    public SlidingRootNavLayout(Context context) {
        super(context);
    }

    public SlidingRootNavLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        HiddenMenuClickConsumer consumer = new HiddenMenuClickConsumer(getContext());
        consumer.setMenuHost(this);
        addView(consumer, 1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * 0 closes the menu and 1 opens it fully; animated moves take a quarter second.
     */
    public void setMenuProgress(float progress, boolean animated) {
        menuProgress = progress;
        isMenuHidden = progress == 0f;
        if (dragLogger != null) {
            dragLogger.logDragging();
        }
        View root = getChildAt(getChildCount() - 1);
        if (root == null) {
            return;
        }
        float shift = getWidth() * 0.7f * progress;
        float scale = 1f - (1f - END_SCALE) * progress;
        if (animated) {
            root.animate().translationX(shift).scaleX(scale).scaleY(scale).setDuration(DURATION).start();
        } else {
            root.setTranslationX(shift);
            root.setScaleX(scale);
            root.setScaleY(scale);
        }
    }
}
