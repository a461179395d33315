// Stand-in for Firebase Remote Config personalization internals (Firebase is not served here); only the members the app's merged classes call.
package analytics;

import android.os.Bundle;

public class EventLoggerImpl implements EventLogger {
    public void logEvent(String p0, String p1, Bundle p2) {
        throw new UnsupportedOperationException();
    }
}
