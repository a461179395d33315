// Stand-in for CameraView's CameraLogger (level 1 is info).
package callback;

import android.util.Log;

import java.util.Arrays;

public class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    /**
     * Logs every call, ignoring CameraLogger's minimum-level check.
     */
    public void log(int level, Object[] parts) {
        Log.println(level == 1 ? Log.INFO : level == 2 ? Log.WARN : level == 3 ? Log.ERROR : Log.VERBOSE, tag, Arrays.toString(parts));
    }
}
