// Stand-in for CameraView's stateful task: runs its action only while the engine is at least in the given state.
package orchestration;

import orchestrator.CameraState;

public class StateTask implements Runnable {
    public final TaskOrchestrator orchestrator;
    public final CameraState state;
    public final Runnable action;
    public final int kind;

    public StateTask(TaskOrchestrator orchestrator, CameraState state, Runnable action, int kind) {
        this.orchestrator = orchestrator;
        this.state = state;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void run() {
        action.run();
    }
}
