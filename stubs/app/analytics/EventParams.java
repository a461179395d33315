// Stand-in for Firebase Analytics / Google Play services measurement internals (not served here); only the members the app's merged classes call.
package app.analytics;

import android.os.Bundle;

public class EventParams {
    public Bundle bundle;
    public EventParams(Bundle p0) { }
    public Bundle copyBundle() {
        throw new UnsupportedOperationException();
    }
}
