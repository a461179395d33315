// Stand-in for Firebase common components and executors (Firebase is not served here); only the members the app's merged classes call.
package executors;

import java.util.concurrent.Semaphore;

public class LimitedExecutor {
    public Semaphore permits;
    public void scheduleNext() {
        throw new UnsupportedOperationException();
    }
}
