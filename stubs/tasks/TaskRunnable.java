// Stand-in for CameraView's orchestrator job wrapper: kind 7 runs a stateful engine task.
package tasks;

import orchestration.StateTask;

public class TaskRunnable implements Runnable {
    public final StateTask task;
    public final int kind;

    public TaskRunnable(StateTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        task.run();
    }
}
