// Stand-in for CameraView internals (CameraView is a camera device library, not served here); only the members the app's merged classes call.
package listeners;

import tasks.TaskCompletionListener;
import z8.h_2;

public class TaskListener implements TaskCompletionListener {
    public TaskListener(Object p0, int p1) { }
    public void onComplete(h_2 p0) {
        throw new UnsupportedOperationException();
    }
}
