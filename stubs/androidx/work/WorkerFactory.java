// Stand-in for AndroidX WorkManager internals (WorkManager is not served here): WorkerFactory; only the members the app's merged classes call.
package androidx.work;

import android.content.Context;

public class WorkerFactory {
    public l3.r a(Context context, String className, Object parameters) {
        throw new UnsupportedOperationException();
    }
}
