// Stand-in for AndroidX WorkManager internals (WorkManager is not served here); only the members the app's merged classes call.
package futures;

import java.util.concurrent.ExecutionException;

public interface SettableResult {
    Object get() throws InterruptedException, ExecutionException;
}
