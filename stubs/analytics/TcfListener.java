// Stand-in for Firebase Analytics / Google Play services measurement internals (not served here); only the members the app's merged classes call.
package analytics;

import app.analytics.AppMeasurementImpl;
import app.analytics.EventManager;

public class TcfListener {
    public TcfListener(EventManager p0, AppMeasurementImpl p1, int p2) { }
}
