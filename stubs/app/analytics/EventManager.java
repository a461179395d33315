// Stand-in for Firebase Analytics / Google Play services measurement internals (not served here); only the members the app's merged classes call.
package app.analytics;

import analytics.ListenerHolder;
import analytics.TcfListener;
import component.BaseComponent;
import holder.ItemHolder;
import interceptor.EventInterceptor;
import java.util.Collection;

public class EventManager extends BaseComponent {
    public ListenerHolder tcfPreferenceListener;
    public TcfListener tcfObserver;
    public ServiceRegistry serviceRegistry;
    public EventInterceptor eventInterceptor;
    /**
     * Each method here only throws UnsupportedOperationException in this stub, where the library's
     * class carries out the call; the four fields are never set, so they stay null.
     */
    public void setMeasurementEnabled(Boolean p0, boolean p1) {
        throw new UnsupportedOperationException();
    }
    public void applyConsent(ConsentSettings p0, long p1, boolean p2) {
        throw new UnsupportedOperationException();
    }
    public void storeConsent(ConsentSettings p0) {
        throw new UnsupportedOperationException();
    }
    public void applyDmaConsent(ConsentPolicy p0, boolean p1) {
        throw new UnsupportedOperationException();
    }
    public void setUserProperty(String p0, String p1, String p2, boolean p3) {
        throw new UnsupportedOperationException();
    }
    public void updateTcfData() {
        throw new UnsupportedOperationException();
    }
    public void startCollection() {
        throw new UnsupportedOperationException();
    }
    public void setInstanceId(String p0) {
        throw new UnsupportedOperationException();
    }
    public void setAppInstanceId(String p0) {
        throw new UnsupportedOperationException();
    }
    public Collection getPendingTriggers() {
        throw new UnsupportedOperationException();
    }
    public void processTriggers() {
        throw new UnsupportedOperationException();
    }
    public ItemHolder getItemHolder() {
        throw new UnsupportedOperationException();
    }
}
