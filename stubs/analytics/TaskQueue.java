// Stand-in for Firebase Analytics / Google Play services measurement internals (not served here); only the members the app's merged classes call.
package analytics;

import app.analytics.WorkerScheduler;
import java.util.List;

public class TaskQueue {
    public List pendingTasks;
    public void checkStarted() {
        throw new UnsupportedOperationException();
    }
    public WorkerScheduler getScheduler() {
        throw new UnsupportedOperationException();
    }
    public void runPendingTasks() {
        throw new UnsupportedOperationException();
    }
}
