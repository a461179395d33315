// Stand-in for Firebase Performance internals (Firebase is not served here); only the members the app's merged classes call.
package transport;

import metrics.AppState;
import metrics.MetricEnvelopeBuilder;
import perfproto.ProcessState;
import perfproto.TraceRecord;

public class MetricsTransport {
    public void dispatch(MetricEnvelopeBuilder p0, AppState p1) {
        throw new UnsupportedOperationException();
    }
    public void c(TraceRecord p0, ProcessState p1) {
        throw new UnsupportedOperationException();
    }
}
