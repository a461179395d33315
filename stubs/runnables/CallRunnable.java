// Stand-in for Firebase Analytics / Google Play services measurement internals (not served here); only the members the app's merged classes call.
package runnables;

import analytics.AppMetadata;
import android.os.Bundle;
import app.analytics.MeasurementService;

public class CallRunnable implements Runnable {
    public CallRunnable(MeasurementService p0, AppMetadata p1, Bundle p2, int p3, boolean p4) { }
    public void run() {
        throw new UnsupportedOperationException();
    }
}
