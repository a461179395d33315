// Stand-in for Firebase Analytics / Google Play services measurement internals (not served here); only the members the app's merged classes call.
package analytics;

public class MeasurementConfig {
    public String debugAppName;
    public ConsentStatus getConsentStatus(String p0) {
        throw new UnsupportedOperationException();
    }
    public Boolean getBoolean(String p0) {
        throw new UnsupportedOperationException();
    }
    public boolean skipsManifestCheck() {
        throw new UnsupportedOperationException();
    }
    public boolean isEnabled(String p0, FeatureFlag p1) {
        throw new UnsupportedOperationException();
    }
}
