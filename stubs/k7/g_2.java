// Stand-in for the Mobile Ads SDK's logger (play-services-ads is not served here).
package k7;

import android.util.Log;

public final class g_2 {
    private g_2() {
    }

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
