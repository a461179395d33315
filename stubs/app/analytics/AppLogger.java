// Stand-in for Firebase Analytics / Google Play services measurement internals (not served here); only the members the app's merged classes call.
package app.analytics;

import com.google.android.gms.internal.ads.un;

public class AppLogger {
    public un error;
    public un warning;
    public un warn;
    public un info;
    public un debug;
    public un verbose;
    public un notice;
    public static LoggedValue wrapAppId(String p0) {
        throw new UnsupportedOperationException();
    }
}
