package app.db

import android.app.ActivityManager
import android.content.Context

enum class JournalMode {
    AUTOMATIC,        // Automatically pick based on device type
    TRUNCATE,
    WRITE_AHEAD_LOGGING;

    private fun isLowRamDevice(activityManager: ActivityManager): Boolean {
        return activityManager.isLowRamDevice
    }

    /**
     * Explicit modes are returned unchanged. Only AUTOMATIC asks ActivityManager, so the result is
     * always TRUNCATE or WRITE_AHEAD_LOGGING.
     */
    internal fun resolve(context: Context): JournalMode {
        if (this != AUTOMATIC)
            return this

        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return if (isLowRamDevice(am)) {
            TRUNCATE // Low-end device (e.g. old phones)
        } else {
            WRITE_AHEAD_LOGGING // Default for other devices
        }
    }
}
