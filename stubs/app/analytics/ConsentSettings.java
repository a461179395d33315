// Stand-in for Firebase Analytics / Google Play services measurement internals (not served here); only the members the app's merged classes call.
package app.analytics;

import android.os.Bundle;
import java.util.Map;

public class ConsentSettings {
    public int source;
    public ConsentSettings(Map p0, int p1) { }
    public ConsentSettings(Boolean p0, Boolean p1, int p2) { }
    public static ConsentSettings fromBundle(int p0, Bundle p1) {
        throw new UnsupportedOperationException();
    }
    public static boolean canOverride(int p0, int p1) {
        throw new UnsupportedOperationException();
    }
    public boolean isSet() {
        throw new UnsupportedOperationException();
    }
    public boolean isGranted(analytics.ConsentType p0) {
        throw new UnsupportedOperationException();
    }
    public boolean allows(ConsentType p0) {
        throw new UnsupportedOperationException();
    }
}
