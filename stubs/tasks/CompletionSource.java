// Stand-in for Google Play services Tasks: TaskCompletionSource, which completes its task once.
package tasks;

import java.util.concurrent.CancellationException;

public class CompletionSource implements TaskCompletion {
    public final PendingTask task = new PendingTask();

    public void complete(Object result) {
        task.complete(result);
    }

    public void fail(Exception exception) {
        task.fail(exception);
    }

    /** PendingTask has no canceled state, so a cancel ends the task with a CancellationException. */
    public void cancel() {
        task.fail(new CancellationException());
    }

    @Override
    public void setResult(Object result) {
        complete(result);
    }

    @Override
    public void setException(Exception exception) {
        fail(exception);
    }
}
