// Stand-in for AndroidX WorkManager internals (WorkManager is not served here); only the members the app's merged classes call.
package workruntime;

import futures.ResultFuture;

public class WorkerRunner {
    public ResultFuture future;
}
