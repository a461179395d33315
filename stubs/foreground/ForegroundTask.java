// Stand-in for AndroidX WorkManager internals (WorkManager is not served here); only the members the app's merged classes call.
package foreground;

import androidx.work.ListenableWorker;
import futures.ResultFuture;

public class ForegroundTask {
    public ResultFuture future;
    public ListenableWorker worker;
}
