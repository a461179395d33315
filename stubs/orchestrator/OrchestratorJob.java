// Stand-in for CameraView internals (CameraView is a camera device library, not served here); only the members the app's merged classes call.
package orchestrator;

import java.util.concurrent.Callable;
import tasks.CompletionSource;

public class OrchestratorJob {
    public String name;
    public Callable action;
    public boolean dispatchErrors;
    public CompletionSource completion;
}
