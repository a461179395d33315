// Stand-in for Google Play services Tasks.await (play-services-tasks is not served here).
package tasks;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TaskUtils {
    private TaskUtils() {
    }

    /**
     * The task's result when it succeeded; its failure as an ExecutionException; a task with
     * neither result nor failure has not finished in time.
     */
    public static Object await(z8.h_2 task, long timeout, TimeUnit unit)
            throws ExecutionException, InterruptedException, TimeoutException {
        if (task.q()) {
            return task.getResult();
        }
        if (task.getException() != null) {
            throw new ExecutionException(task.getException());
        }
        throw new TimeoutException("Timed out waiting for Task");
    }
}
