// Stand-in for Firebase Analytics / Google Play services measurement internals (not served here); only the members the app's merged classes call.
package app.analytics;

import android.content.Context;

public interface AnalyticsHost {
    void start();
    WorkerScheduler getScheduler();
    Object getClock();
    AppLogger getLogger();
    Context getContext();
}
