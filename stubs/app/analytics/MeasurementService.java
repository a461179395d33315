// Stand-in for Firebase Analytics / Google Play services measurement internals (not served here); only the members the app's merged classes call.
package app.analytics;

import analytics.AppMetadata;
import component.BaseComponent;
import java.util.concurrent.atomic.AtomicReference;

public class MeasurementService extends BaseComponent {
    public MeasurementProxy proxy;
    public Object remoteService;
    public RemoteMeasurementService binder;
    /**
     * The AppMeasurementImpl argument is ignored in this stub, so proxy, remoteService and binder
     * stay null.
     */
    public MeasurementService(AppMeasurementImpl p0) { }
    public void initialize() {
        throw new UnsupportedOperationException();
    }
    public RequestInfo createRequestInfo(boolean p0) {
        throw new UnsupportedOperationException();
    }
    public void runTask(Runnable p0) {
        throw new UnsupportedOperationException();
    }
    public boolean isConnected() {
        throw new UnsupportedOperationException();
    }
    public AppInfo getAppInfo() {
        throw new UnsupportedOperationException();
    }
    public void setDmaEnabled(boolean p0) {
        throw new UnsupportedOperationException();
    }
    /** Hands one user property, conditional property or event to the measurement service. */
    public void sendToService(MeasurementProxy proxy, safeparcel.SafeParcelable data, RequestInfo info) {
        // Here the call throws UnsupportedOperationException and nothing reaches the measurement
        // service, unlike the library, which passes the data on; every other method also only
        // throws.
        throw new UnsupportedOperationException();
    }
    public void updateScreen() {
        throw new UnsupportedOperationException();
    }
    public void disconnect() {
        throw new UnsupportedOperationException();
    }
    public void connect() {
        throw new UnsupportedOperationException();
    }
    public void fetchAppInstanceId(AtomicReference p0) {
        throw new UnsupportedOperationException();
    }
    public AppMetadata buildAppMetadata(boolean p0) {
        throw new UnsupportedOperationException();
    }
    public void runOnConnection(Runnable p0) {
        throw new UnsupportedOperationException();
    }
    public void clearConditionalProperty(analytics.ConditionalProperty p0) {
        throw new UnsupportedOperationException();
    }
    public SessionStorage settings() {
        throw new UnsupportedOperationException();
    }
    public AppLogger logger() {
        throw new UnsupportedOperationException();
    }
    public EventManager identity() {
        throw new UnsupportedOperationException();
    }
    public void afterServiceCall() {
        throw new UnsupportedOperationException();
    }
    public MeasurementUtils results() {
        throw new UnsupportedOperationException();
    }
}
