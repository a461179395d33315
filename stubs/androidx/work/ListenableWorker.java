// Stand-in for AndroidX WorkManager internals (WorkManager is not served here); only the members the app's merged classes call.
package androidx.work;

import futureapi.ObservableFuture;

public abstract class ListenableWorker {
    public ObservableFuture getForegroundInfoAsync() {
        throw new UnsupportedOperationException();
    }
}
