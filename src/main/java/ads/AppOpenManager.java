package ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.z_2;

import com.melbetia.dorratra.admanager.AppOpenManager_LifecycleAdapter;

/**
 * The app-open ad: each time the app comes to the foreground (its first activity starts), the
 * lifecycle adapter calls onStart. This build has no ad service, so no ad is ever loaded to show.
 */
public final class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    private static final String LOG_TAG = "AppOpenManager";

    public final Application application;
    public final AppOpenManager_LifecycleAdapter adapter = new AppOpenManager_LifecycleAdapter(this);
    public Activity currentActivity;
    public int startedActivities;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public final void onStart() {
        Log.d(LOG_TAG, "No app-open ad is loaded; nothing to show for " + currentActivity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
        if (startedActivities++ == 0) {
            adapter.onLifecycleEvent(Lifecycle.Event.ON_START, false, new z_2());
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
