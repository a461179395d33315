/*
 * Runs a subclass's fire() once after a delay. It posts a shared ActionRunnable to a lazily
 * created main-looper handler, and that runnable then hands the work to the host's scheduler.
 * scheduledAt is nonzero while a post is pending, and the runnable checks it before firing.
 * cancel() both zeroes it and removes the post.
 */
package app.analytics;

import android.os.Handler;

import com.google.android.gms.internal.ads.ss0;

import preconditions.Checks;

import java.util.Objects;

public abstract class DelayedTask {
    public static volatile ss0 mainHandler;
    public volatile long scheduledAt;

    public final AnalyticsHost host;
    public final ActionRunnable postTask;

    public DelayedTask(AnalyticsHost analyticsHost) {
        Checks.checkNotNull(analyticsHost);
        this.host = analyticsHost;
        this.postTask = new ActionRunnable(0, this, analyticsHost);
    }

    public final void cancel() {
        this.scheduledAt = 0L;
        getHandler().removeCallbacks(this.postTask);
    }

    public abstract void fire();

    /**
     * Any earlier post is cancelled first, so a negative delay only cancels. If postDelayed fails,
     * the failure is logged and scheduledAt stays nonzero.
     */
    public final void schedule(long delay) {
        cancel();
        if (delay >= 0) {
            Objects.requireNonNull(this.host.getClock());
            this.scheduledAt = System.currentTimeMillis();
            if (getHandler().postDelayed(this.postTask, delay)) {
                return;
            }
            this.host.getLogger().error.log("Failed to schedule delayed post. time", Long.valueOf(delay));
        }
    }

    public final Handler getHandler() {
        ss0 handler;
        if (mainHandler != null) {
            return mainHandler;
        }
        // Double-checked locking on the volatile static field means all instances share one
        // handler, built from the first caller's main looper.
        synchronized (DelayedTask.class) {
            if (mainHandler == null) {
                mainHandler = new ss0(this.host.getContext().getMainLooper(), 1);
            }
            handler = mainHandler;
        }
        return handler;
    }
}
