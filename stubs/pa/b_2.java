// Stand-in for Guava ListenableFuture (used by WorkManager); only the members the app's merged classes call.
package pa;

import java.util.concurrent.Executor;

public interface b_2 {
    void a(Runnable listener, Executor executor);
}
