package helpers;

import android.app.Application;
import android.content.ContextWrapper;

import com.bumptech.glide.Prefs;
import com.bumptech.glide.c_2;

import ads.AppOpenManager;

/**
 * Made once in App.onCreate: builds the app's shared preferences holder, which the editor reads
 * as Prefs.preferences and as c_2.a, and starts the app-open ad manager.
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
        c_2.a = Prefs.preferences;
        appOpenManager = new AppOpenManager(application);
    }
}
