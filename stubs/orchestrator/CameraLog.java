// Stand-in for CameraView internals (CameraView is a camera device library, not served here); only the members the app's merged classes call.
package orchestrator;

public class CameraLog {
    public void write(int p0, String p1, String p2) {
        throw new UnsupportedOperationException();
    }
    public void write(int p0, String p1, String p2, Exception p3) {
        throw new UnsupportedOperationException();
    }
}
