// Stand-in for Google Play services Tasks internals (play-services-tasks is not served here); only the members the app's merged classes call.
package taskutil;

import tasks.CompletableTask;

public class TaskResults {
    public static CompletableTask forValue(Object p0) {
        throw new UnsupportedOperationException();
    }
}
