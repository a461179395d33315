/*
 * Holds the activity a, executor b, latest g0_2 in d, and consumer c, which y_2's kind 0 task
 * calls with each new g0_2 value.
 */
package androidx.window.layout;

import android.app.Activity;

import java.util.concurrent.Executor;

public final class z_2 {
    public final Activity a;
    public final Executor b;
    public g0_2 d;
    public final consumers.ValueConsumer c;

    public z_2(Activity activity, threading.CallbackExecutor executor, consumers.ValueConsumer callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        this.a = activity;
        this.b = executor;
        this.c = callback;
    }
}
