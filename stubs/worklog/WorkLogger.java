// Stand-in for AndroidX WorkManager internals (WorkManager is not served here); only the members the app's merged classes call.
package worklog;

public class WorkLogger {
    public static WorkLogger get() {
        throw new UnsupportedOperationException();
    }
    public void debug(String p0, String p1) {
        throw new UnsupportedOperationException();
    }
}
