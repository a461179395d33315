// Stand-in for Firebase Analytics / Google Play services measurement internals (not served here); only the members the app's merged classes call.
package component;

import app.analytics.AppLogger;
import app.analytics.AppMeasurementImpl;
import app.analytics.MeasurementUtils;
import app.analytics.SessionStorage;

/**
 * Each method here throws UnsupportedOperationException and the second constructor ignores its
 * argument, unlike the library's component, which does the work.
 */
public class BaseComponent {
    public Object owner;
    public Object host;
    public boolean initialized;
    public BaseComponent() { }
    public BaseComponent(AppMeasurementImpl p0) { }
    public void onInitialize() {
        throw new UnsupportedOperationException();
    }
    public void checkThread() {
        throw new UnsupportedOperationException();
    }
    public void checkInitialized() {
        throw new UnsupportedOperationException();
    }
    public void assertBackground() {
        throw new UnsupportedOperationException();
    }
    public void assertMainThread() {
        throw new UnsupportedOperationException();
    }
    public AppLogger getLogger() {
        throw new UnsupportedOperationException();
    }
    public SessionStorage getSessionStorage() {
        throw new UnsupportedOperationException();
    }
    public MeasurementUtils getUtils() {
        throw new UnsupportedOperationException();
    }
}
