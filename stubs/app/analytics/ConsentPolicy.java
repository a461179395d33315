// Stand-in for Firebase Analytics / Google Play services measurement internals (not served here); only the members the app's merged classes call.
package app.analytics;

import android.os.Bundle;
import java.util.Map;

public class ConsentPolicy {
    public int source;
    public Map statuses;
    public String json;
    public ConsentPolicy(Map p0, int p1, Boolean p2, String p3) { }
    public ConsentPolicy(int p0, Boolean p1, Boolean p2, String p3) { }
    public static ConsentPolicy parse(String p0) {
        throw new UnsupportedOperationException();
    }
    public static ConsentPolicy fromBundle(int p0, Bundle p1) {
        throw new UnsupportedOperationException();
    }
    public static Boolean personalizedAds(Bundle p0) {
        throw new UnsupportedOperationException();
    }
}
