// Stand-in for Firebase Performance internals (Firebase is not served here); only the members the app's merged classes call.
package gauges;

public class GaugeRecorder {
    public void record(Object p0, Object p1) {
        throw new UnsupportedOperationException();
    }
}
