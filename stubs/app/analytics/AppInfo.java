// Stand-in for Firebase Analytics / Google Play services measurement internals (not served here); only the members the app's merged classes call.
package app.analytics;

import component.BaseComponent;

public class AppInfo extends BaseComponent {
    public long cachedTime;
    public Object cachedValue;
    public long timestamp;
    public String admobAppId;
    public String appId;
    public String appKey;
    public AppInfo() { }
    public AppInfo(AppMeasurementImpl p0) { }
    public void initialize() {
        throw new UnsupportedOperationException();
    }
    public String getAppName() {
        throw new UnsupportedOperationException();
    }
    public String getGmpAppId() {
        throw new UnsupportedOperationException();
    }
    public void save() {
        throw new UnsupportedOperationException();
    }
    public long getVersion() {
        throw new UnsupportedOperationException();
    }
}
