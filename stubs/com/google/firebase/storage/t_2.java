// Stand-in for Firebase Storage: TaskListenerImpl, one kind of listener of a StorageTask (b holds
// them in order, c maps each to its executor; with no executor a listener runs on the main thread).
package com.google.firebase.storage;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

import tasks.OnFailureListener;
import tasks.OnSuccessListener;

public class t_2 {
    public final ConcurrentLinkedQueue<Object> b = new ConcurrentLinkedQueue<>();
    public final HashMap<Object, Executor> c = new HashMap<>();
    public final c_2 d;
    private final int fireState;

    t_2(c_2 task, int fireState) {
        d = task;
        this.fireState = fireState;
    }

    /**
     * The activity argument is ignored, so the listener stays registered after that activity
     * stops; Firebase Storage removes it then.
     */
    public void a(Activity activity, Executor executor, Object listener) {
        if (listener == null) {
            throw new NullPointerException("listener");
        }
        boolean fireNow;
        synchronized (d.a) {
            b.add(listener);
            c.put(listener, executor);
            fireNow = d.state == fireState && fireState != c_2.RUNNING;
        }
        if (fireNow) {
            fire(listener);
        }
    }

    void fireAll() {
        ArrayList<Object> listeners;
        synchronized (d.a) {
            listeners = new ArrayList<>(b);
        }
        for (Object listener : listeners) {
            fire(listener);
        }
    }

    void fire(Object listener) {
        Executor executor;
        synchronized (d.a) {
            executor = c.get(listener);
        }
        Object snapshot = d.snapshot();
        Exception error = d.error();
        Runnable call = () -> {
            if (fireState == c_2.SUCCESS) {
                ((OnSuccessListener) listener).onSuccess(snapshot);
            } else if (fireState == c_2.FAILURE) {
                ((OnFailureListener) listener).onFailure(error);
            } else {
                ((OnProgressListener) listener).onProgress(snapshot);
            }
        };
        if (executor != null) {
            executor.execute(call);
        } else {
            new Handler(Looper.getMainLooper()).post(call);
        }
    }
}
