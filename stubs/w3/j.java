// Stand-in for AndroidX WorkManager internals (WorkManager is not served here); only the members the app's merged classes call.
package w3;

import futureapi.ObservableFuture;

public class j {
    public volatile Object v;

    public boolean j(Object result) {
        throw new UnsupportedOperationException();
    }

    public void a(Runnable listener, java.util.concurrent.Executor executor) {
        throw new UnsupportedOperationException();
    }

    public void set(Object p0) {
        throw new UnsupportedOperationException();
    }
    public void setFuture(futureapi.ObservableFuture p0) {
        throw new UnsupportedOperationException();
    }
}
