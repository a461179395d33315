package helpers;

import android.app.Application;
import android.content.ContextWrapper;

import com.bumptech.glide.Prefs;

import ads.AppOpenManager;

/**
 * Made once in App.onCreate: builds the app's shared preferences holder (Prefs.preferences, which
 * the editor reads), and starts the app-open ad manager.
 */
public final class AppHelper {
    public final AppOpenManager appOpenManager;

    public AppHelper(Application application) {
        new Prefs.Builder()
                .setContext(application)
                .setMode(ContextWrapper.MODE_PRIVATE)
                .setPrefsName(application.getPackageName())
                .setUseDefaultSharedPreference(true)
                .build();
        appOpenManager = new AppOpenManager(application);
    }
}
