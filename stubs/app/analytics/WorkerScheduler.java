// Stand-in for Firebase Analytics / Google Play services measurement internals (not served here); only the members the app's merged classes call.
package app.analytics;

public class WorkerScheduler {
    public void post(Runnable p0) {
        throw new UnsupportedOperationException();
    }
    public void checkNotOnWorker() {
        throw new UnsupportedOperationException();
    }
    public void checkThread() {
        throw new UnsupportedOperationException();
    }
    public void start() {
        throw new UnsupportedOperationException();
    }
}
