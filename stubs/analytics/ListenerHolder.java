// Stand-in for Firebase Analytics / Google Play services measurement internals (not served here); only the members the app's merged classes call.
package analytics;

import android.content.SharedPreferences;
import app.analytics.EventManager;

public class ListenerHolder implements SharedPreferences.OnSharedPreferenceChangeListener {
    public EventManager manager;
    public ListenerHolder() { }
    public void onSharedPreferenceChanged(SharedPreferences p0, String p1) {
        throw new UnsupportedOperationException();
    }
}
