package helpers;

import android.app.Application;
import android.content.Context;

import com.bumptech.glide.c_2;

import ads.AppOpenManager;

/**
 * Made once in App.onCreate: opens the shared preferences that the editor reads through c_2.a, and
 * starts the app-open ad manager.
 */
public final class AppHelper {
    public final AppOpenManager appOpenManager;

    public AppHelper(Application application) {
        c_2.a = application.getSharedPreferences(application.getPackageName(), Context.MODE_PRIVATE);
        appOpenManager = new AppOpenManager(application);
    }
}
