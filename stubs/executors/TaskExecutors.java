// Stand-in for Firebase Storage's StorageTaskScheduler: the pool that runs storage commands.
package executors;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class TaskExecutors {
    public static final Executor commandPool = Executors.newFixedThreadPool(5, runnable -> {
        Thread thread = new Thread(runnable, "FirebaseStorage-Command");
        thread.setDaemon(true);
        return thread;
    });

    private TaskExecutors() {
    }
}
