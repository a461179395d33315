// Stand-in for Firebase Analytics / Google Play services measurement internals (not served here); only the members the app's merged classes call.
package app.analytics;

public class ServiceHandler {
    public MeasurementCore core;
    public void processEvent(EventParcel p0, AppInfo p1) {
        throw new UnsupportedOperationException();
    }
}
