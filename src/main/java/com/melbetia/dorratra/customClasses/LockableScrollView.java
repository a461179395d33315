package com.melbetia.dorratra.customClasses;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class LockableScrollView extends NestedScrollView {

    // true if we can scroll (not locked)
    // false if we cannot scroll (locked)
    public boolean scrollingEnabled = true;

    public LockableScrollView(Context context) {
        super(context);
    }

    public LockableScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public LockableScrollView(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
    }

    public void setScrollingEnabled(boolean bl) {
        this.scrollingEnabled = bl;
    }

    /**
     * While locked, touches are never intercepted, so children still receive them.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        return this.scrollingEnabled && super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Returning false on ACTION_DOWN means no further events of that gesture reach this
            // view, so no scroll starts.
            case MotionEvent.ACTION_DOWN:
                // if we can scroll pass the event to the superclass
                if (scrollingEnabled) {
                    return super.onTouchEvent(event);
                }
                // only continue to handle the touch event if scrolling enabled
                return scrollingEnabled; // scrollingEnabled is always false at this point
            // Later events go to the superclass even when locked, so locking mid-gesture does not
            // stop a scroll already under way.
            default:
                return super.onTouchEvent(event);
        }
    }

}
