// Stand-in for CameraView internals (CameraView is a camera device library, not served here); only the members the app's merged classes call.
package orchestrator;

public class CameraOrchestrator {
    public static CameraLog LOG;
    public OrchestratorHost host;
    public Object lock;
    public static void removeJob(CameraOrchestrator p0, OrchestratorJob p1) {
        throw new UnsupportedOperationException();
    }
}
