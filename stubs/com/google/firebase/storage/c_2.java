// Stand-in for Firebase Storage: StorageTask (w() does the work, s() hands the final state to the
// listeners in b (success), c (failure) and f (progress); a is the task's lock).
package com.google.firebase.storage;

import java.util.HashMap;

public abstract class c_2 {
    /** The states a task may move to from each state; read only to load the class. */
    public static final HashMap<Integer, Integer> s = new HashMap<>();

    static final int QUEUED = 0, RUNNING = 1, SUCCESS = 2, FAILURE = 3;

    public final Object a = new Object();
    public final t_2 b = new t_2(this, SUCCESS);
    public final t_2 c = new t_2(this, FAILURE);
    public final t_2 f = new t_2(this, RUNNING);
    volatile int state = QUEUED;

    public abstract void w();

    /** The snapshot handed to success and progress listeners. */
    abstract Object snapshot();

    /** The error handed to failure listeners. */
    abstract Exception error();

    public void s() {
        t_2 listeners;
        java.util.List<Object> waiting;
        synchronized (a) {
            state = error() == null ? SUCCESS : FAILURE;
            listeners = state == SUCCESS ? b : c;
            waiting = new java.util.ArrayList<>(listeners.b);
        }
        for (Object listener : waiting) {
            listeners.fire(listener);
        }
    }
}
