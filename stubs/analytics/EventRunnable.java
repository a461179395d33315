// Stand-in for Firebase Analytics / Google Play services measurement internals (not served here); only the members the app's merged classes call.
package analytics;

import app.analytics.EventManager;

public class EventRunnable implements Runnable {
    public EventManager manager;
    public EventRunnable(int p0) { }
    public void run() {
        throw new UnsupportedOperationException();
    }
}
