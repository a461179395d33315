// Stand-in for Google Play services Tasks: a Task that is completed once, with listeners run on the main thread.
package tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class PendingTask extends z8.h_2 {
    private final Object lock = new Object();
    private final List<Object> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public final void complete(Object value) {
        finish(value, null);
    }

    public final void fail(Exception e) {
        finish(null, e);
    }

    private void finish(Object value, Exception e) {
        List<Object> pending;
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = e;
            pending = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Object listener : pending) {
            post(listener);
        }
    }

    public final boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public final boolean q() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    @Override
    public final Object getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new TaskExecutionException(exception);
            }
            return result;
        }
    }

    @Override
    public final Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    /**
     * The Activity argument is ignored by this method and the two below, unlike Google Play
     * services, which removes an Activity-scoped listener when that activity stops.
     */
    public final PendingTask addOnCompleteListener(Activity activity, z8.c_2 listener) {
        return add(listener);
    }

    public final PendingTask addOnFailureListener(Activity activity, OnFailureListener listener) {
        return add(listener);
    }

    public final PendingTask addOnSuccessListener(Activity activity, OnSuccessListener listener) {
        return add(listener);
    }

    /** No task here is ever canceled. */
    public final boolean isCanceled() {
        return false;
    }

    /** Called only from library-internal branches of the merged classes, which no job reaches. */
    public final void addListener(java.util.concurrent.Executor executor, Object listener) {
        throw new UnsupportedOperationException();
    }

    private PendingTask add(Object listener) {
        synchronized (lock) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        post(listener);
        return this;
    }

    private void post(Object listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener instanceof z8.c_2) {
                ((z8.c_2) listener).a(this);
            } else if (listener instanceof OnFailureListener) {
                if (exception != null) {
                    ((OnFailureListener) listener).onFailure(exception);
                }
            } else if (exception == null) {
                ((OnSuccessListener) listener).onSuccess(result);
            }
        });
    }
}
