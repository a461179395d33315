// Stand-in for AndroidX WorkManager internals (WorkManager is not served here); only the members the app's merged classes call.
package futureapi;

import java.util.concurrent.Future;

public interface ObservableFuture extends Future {
}
