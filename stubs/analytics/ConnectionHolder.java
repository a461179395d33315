// Stand-in for Firebase Analytics / Google Play services measurement internals (not served here); only the members the app's merged classes call.
package analytics;

import app.analytics.MeasurementService;

public class ConnectionHolder {
    public MeasurementService owner;
}
