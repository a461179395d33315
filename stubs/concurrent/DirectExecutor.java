// Stand-in for Google Play services Tasks internals (play-services-tasks is not served here); only the members the app's merged classes call.
package concurrent;

import java.util.concurrent.Executor;

public class DirectExecutor implements Executor {
    public void execute(Runnable p0) {
        throw new UnsupportedOperationException();
    }
}
