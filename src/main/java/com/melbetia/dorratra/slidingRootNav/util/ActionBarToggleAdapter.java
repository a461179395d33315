/*
 * Presents a SlidingRootNavLayout's lock state through the DrawerLayout lock-mode query, so code
 * that asks a DrawerLayout for its lock mode can read it.
 */
package com.melbetia.dorratra.slidingRootNav.util;

import android.content.Context;

import androidx.drawerlayout.widget.DrawerLayout;

import com.melbetia.dorratra.slidingRootNav.SlidingRootNavLayout;

public class ActionBarToggleAdapter extends DrawerLayout {
    public SlidingRootNavLayout adaptee;

    public ActionBarToggleAdapter(Context context) {
        super(context);
    }

    /**
     * The adaptee must be set first, and the id is ignored: locked and hidden gives locked-closed,
     * locked and shown gives locked-open, and anything unlocked gives unlocked.
     */
    @Override public final int getDrawerLockMode(int id) {
        if (adaptee.isMenuLocked && adaptee.isMenuHidden) {
            return DrawerLayout.LOCK_MODE_LOCKED_CLOSED;
        } else if (adaptee.isMenuLocked && !adaptee.isMenuHidden) {
            return DrawerLayout.LOCK_MODE_LOCKED_OPEN;
        }
        return DrawerLayout.LOCK_MODE_UNLOCKED;
    }

    public void setAdaptee(SlidingRootNavLayout adaptee) {
        this.adaptee = adaptee;
    }
}
