// Stand-in for AndroidX WorkManager internals (WorkManager is not served here); only the members the app's merged classes call.
package work;

import workextras.StartExtras;

public class WorkProcessor {
    public static String TAG;
    public Object lock;
    public Object listeners;
    public Object findWorker(String p0) {
        throw new UnsupportedOperationException();
    }
    public void removeWorker(String p0) {
        throw new UnsupportedOperationException();
    }
    public void start(StartToken p0, StartExtras p1) {
        throw new UnsupportedOperationException();
    }
}
