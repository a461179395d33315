// Stand-in for Google Play services' InstantApps check: this app never runs as an instant app.
package platform;

import android.content.Context;

public final class TaskUtils {
    private TaskUtils() {
    }

    public static boolean isInstantApp(Context context) {
        return context.getPackageManager().isInstantApp();
    }
}
