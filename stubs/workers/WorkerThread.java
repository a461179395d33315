// Stand-in for CameraView internals (CameraView is a camera device library, not served here); only the members the app's merged classes call.
package workers;

import android.os.Handler;
import java.util.concurrent.Executor;

public class WorkerThread {
    public Thread thread;
    public Handler handler;
    public Executor executor;
}
