// Stand-in for Firebase Analytics / Google Play services measurement internals (not served here); only the members the app's merged classes call.
package app.analytics;

public class MeasurementCore {
    public EventStore store;
    public ConfigStore configStore;
    public ProtoConverter converter;
    /**
     * Every method, the static check included, only throws UnsupportedOperationException in this
     * stub, unlike the measurement library's own class.
     */
    public static void ensureReady(Object p0) {
        throw new UnsupportedOperationException();
    }
    public void checkOnWorker() {
        throw new UnsupportedOperationException();
    }
    public AppLogger logger() {
        throw new UnsupportedOperationException();
    }
    public void removeConditionalProperty(ConditionalProperty p0, AppInfo p1) {
        throw new UnsupportedOperationException();
    }
    public void setConditionalProperty(ConditionalProperty p0, AppInfo p1) {
        throw new UnsupportedOperationException();
    }
    public void handleEvent(EventParcel p0, String p1) {
        throw new UnsupportedOperationException();
    }
    public void removeUserAttribute(String p0, AppInfo p1) {
        throw new UnsupportedOperationException();
    }
    public void setUserAttribute(UserAttribute p0, AppInfo p1) {
        throw new UnsupportedOperationException();
    }
}
