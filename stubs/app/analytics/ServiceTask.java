// Stand-in for Firebase Analytics / Google Play services measurement internals (not served here); only the members the app's merged classes call.
package app.analytics;

public class ServiceTask implements Runnable {
    public MeasurementService service;
    public ServiceTask(int p0) { }
    public void run() {
        throw new UnsupportedOperationException();
    }
}
