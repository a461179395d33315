// Stand-in for Firebase Analytics / Google Play services measurement internals (not served here); only the members the app's merged classes call.
package analytics;

public class RulerValueCallbacks {
    public static FeatureFlag TRIGGERS;
    public static FeatureFlag DEFAULT_CONSENT_STATUS;
    public static FeatureFlag CONSENT_UPDATE;
    public static FeatureFlag TCF_CLIENT;
}
