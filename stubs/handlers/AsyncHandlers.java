// Stand-in for AndroidX core/activity internals under the decompiler's names; only the members the app's merged classes call.
package handlers;

import android.os.Handler;
import android.os.Looper;

public class AsyncHandlers {
    public static Handler create(Looper p0) {
        throw new UnsupportedOperationException();
    }
}
