// Stand-in for Firebase Analytics / Google Play services measurement internals (not served here); only the members the app's merged classes call.
package app.analytics;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.SparseArray;
import component.BaseComponent;
import prefs.StoredPreference;
import prefs.StringPreference;

public class SessionStorage extends BaseComponent {
    public StringPreference personalizedAdsPreference;
    public FirstOpenStore firstOpenTime;
    public StringPreference sessionIdPreference;
    public StringPreference instanceIdPreference;
    public StringPreference instanceIdPref;
    public StringPreference rolloutsPreference;
    public SharedPreferences analyticsPreferences;
    public StoredPreference<Bundle> eventParameters;
    public StoredPreference<Boolean> initializedFlag;
    public StoredPreference<Long> sessionTimestamp;
    /**
     * The preference fields are never set in this stub, and each method only throws
     * UnsupportedOperationException, where the library reads or writes the stored settings.
     */
    public SharedPreferences getPreferences() {
        throw new UnsupportedOperationException();
    }
    public SharedPreferences getSharedPreferences() {
        throw new UnsupportedOperationException();
    }
    public ConsentSettings getConsentSettings() {
        throw new UnsupportedOperationException();
    }
    public ConsentSettings consent() {
        throw new UnsupportedOperationException();
    }
    public boolean isConsentSourceAllowed(int p0) {
        throw new UnsupportedOperationException();
    }
    public void setDeferredCollection(boolean p0) {
        throw new UnsupportedOperationException();
    }
    public SparseArray getTriggerTimestamps() {
        throw new UnsupportedOperationException();
    }
    public boolean isSessionExpired(long p0) {
        throw new UnsupportedOperationException();
    }
}
