// Stand-in for Google Play services' PlatformVersion checks.
package versions;

import android.os.Build;

public final class ApiLevels {
    private ApiLevels() {
    }

    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
