// Stand-in for Google Play services Tasks: Tasks.call, which runs a Callable on an executor.
package taskutil;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import tasks.PendingTask;

public final class TaskUtils {
    private TaskUtils() {
    }

    public static PendingTask call(Executor executor, Callable<?> callable) {
        PendingTask task = new PendingTask();
        executor.execute(() -> {
            Object value;
            try {
                value = callable.call();
            } catch (Exception e) {
                task.fail(e);
                return;
            }
            task.complete(value);
        });
        return task;
    }
}
