// Stand-in for Google Play services Tasks internals (play-services-tasks is not served here); only the members the app's merged classes call.
package tasks;

import java.util.concurrent.Executor;

public class CompletableTask {
    public void addListener(Executor p0, Object p1) {
        throw new UnsupportedOperationException();
    }
}
