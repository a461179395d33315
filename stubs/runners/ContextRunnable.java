// Stand-in for AndroidX core/activity internals under the decompiler's names; only the members the app's merged classes call.
package runners;

import android.content.Context;

public class ContextRunnable implements Runnable {
    public ContextRunnable(Context p0, int p1) { }
    public void run() {
        throw new UnsupportedOperationException();
    }
}
