// Stand-in for Firebase common components and executors (Firebase is not served here); only the members the app's merged classes call.
package executors;

import android.os.StrictMode;

public class ThreadSettings {
    public int priority;
    public StrictMode.ThreadPolicy threadPolicy;
}
