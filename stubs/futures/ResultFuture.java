// Stand-in for AndroidX WorkManager internals (WorkManager is not served here); only the members the app's merged classes call.
package futures;

import futureapi.ObservableFuture;

public class ResultFuture {
    public volatile Object value;
    public void set(Object p0) {
        throw new UnsupportedOperationException();
    }
    public void setFuture(ObservableFuture p0) {
        throw new UnsupportedOperationException();
    }
    public boolean cancel(boolean p0) {
        throw new UnsupportedOperationException();
    }
}
