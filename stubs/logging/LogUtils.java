// Stand-in for Google Mobile Ads SDK internals (play-services-ads is not served here); only the members the app's merged classes call.
package logging;

public class LogUtils {
    public static void error(String p0, Throwable p1) {
        android.util.Log.e("Ads", p0, p1);
    }

    public static void logInfo(String message) {
        android.util.Log.i("Ads", message);
    }

    public static void logWarning(String message, Throwable error) {
        android.util.Log.w("Ads", message, error);
    }

    public static void warn(String message) {
        android.util.Log.w("Ads", message);
    }
}
