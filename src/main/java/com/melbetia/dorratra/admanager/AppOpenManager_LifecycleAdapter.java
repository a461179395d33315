/*
 * Forwards lifecycle events to an AppOpenManager, calling its onStart only for a plain ON_START
 * event. Other events, and any call with onAny set, do nothing.
 */
package com.melbetia.dorratra.admanager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.z_2;

import java.util.HashMap;

import ads.AppOpenManager;

public class AppOpenManager_LifecycleAdapter {
    public final AppOpenManager receiver;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.receiver = appOpenManager;
    }

    public final void onLifecycleEvent(Lifecycle.Event event, boolean onAny, z_2 logger) {
        boolean hasLogger = logger != null;
        if (!onAny) {
            if (event == Lifecycle.Event.ON_START) {
                if (hasLogger) {
                    // Records the call and skips it if onStart was already dispatched
                    HashMap calledMethods = logger.a;
                    Integer previous = (Integer) calledMethods.get("onStart");
                    // Bit 1 of the stored mask marks an earlier dispatch. For example, a missing
                    // entry gives mask 0, so the call goes through and 1 is stored; the next call
                    // then reads 1 and returns early, so the receiver hears onStart at most once
                    // for that logger.
                    int mask = previous != null ? previous : 0;
                    boolean alreadyCalled = (mask & 1) != 0;
                    calledMethods.put("onStart", mask | 1);
                    if (alreadyCalled) {
                        return;
                    }
                }
                this.receiver.onStart();
            }
        }
    }
}
