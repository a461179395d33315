package com.google.firebase.storage;

import com.melbetia.dorratra.activities.SplashActivity;

import tasks.OnFailureListener;

/**
 * Failure listener; kind 2 is the splash's remote-config fetch: without the update check the
 * splash goes on to its start button.
 */
public final class k_2 implements OnFailureListener {
    public final Object target;
    public final int kind;

    public k_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception e) {
        e.printStackTrace();
        ((SplashActivity) target).openMainAfterDelay();
    }
}
