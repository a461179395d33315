// Stand-in for Firebase Performance internals (Firebase is not served here); only the members the app's merged classes call.
package metrics;

public class MetricEnvelope {
    public static MetricEnvelopeBuilder newBuilder() {
        throw new UnsupportedOperationException();
    }
    public static void setTrace(MetricEnvelope p0, TraceData p1) {
        throw new UnsupportedOperationException();
    }
    public static void setNetwork(MetricEnvelope p0, NetworkData p1) {
        throw new UnsupportedOperationException();
    }
    public static void setGauge(MetricEnvelope p0, GaugeData p1) {
        throw new UnsupportedOperationException();
    }
}
