// Stand-in for Google Play services Tasks internals (play-services-tasks is not served here); only the members the app's merged classes call.
package tasks;

import concurrent.DirectExecutor;

public class TaskExecutors {
    public static DirectExecutor DIRECT;
}
