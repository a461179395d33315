// Stand-in for Google Play services cloud-messaging IPC internals (not served here); only the members the app's merged classes call.
package messaging;

import java.util.concurrent.Executor;

public class DirectExecutor implements Executor {
    public static DirectExecutor INSTANCE;
    public void execute(Runnable p0) {
        throw new UnsupportedOperationException();
    }
}
