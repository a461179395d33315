package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings: whether a rewarded video was watched and the last saved file. init
 * must run once (each screen calls it in onCreate) before the instance methods write anything.
 */
public final class PrefManager {
    public static final String PREFS_NAME = "dorratra_prefs";
    public static SharedPreferences preferences;

    /** The argument is not used; the settings are shared by every instance. */
    public PrefManager(int unused) {
    }

    public PrefManager(Context context) {
        init(context);
    }

    public static void init(Context context) {
        if (preferences == null) {
            Context app = context.getApplicationContext();
            preferences = (app != null ? app : context).getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }
    }

    public final void setWatchedVideoState(boolean watched) {
        if (preferences != null) {
            preferences.edit().putBoolean("watched_video", watched).apply();
        }
    }

    public final void setSavedPath(String path) {
        if (preferences != null) {
            preferences.edit().putString("saved_path", path).apply();
        }
    }
}
