// Stand-in for AndroidX Core internals: ActivityRecreator.LifecycleCheckCallbacks; only the members the app's merged classes call.
package j0;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Unlike AndroidX, which tracks the activity's start, pause and destroy, nothing here is recorded.
 */
public class e_2 implements Application.ActivityLifecycleCallbacks {
    public e_2(Activity activity) {
    }

    public void onActivityCreated(Activity activity, Bundle state) {
    }

    public void onActivityStarted(Activity activity) {
    }

    public void onActivityResumed(Activity activity) {
    }

    public void onActivityPaused(Activity activity) {
    }

    public void onActivityStopped(Activity activity) {
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }

    public void onActivityDestroyed(Activity activity) {
    }
}
