// Stand-in for FirebaseApp as Storage sees it: the application context and the deleted check.
package platform;

import android.app.ActivityThread;
import android.content.Context;

public class PlatformApp {
    public final Context applicationContext;
    private final boolean deleted = false;

    public PlatformApp(Context context) {
        applicationContext = context;
    }

    public static PlatformApp getInstance() {
        return new PlatformApp(ActivityThread.currentApplication());
    }

    public void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
