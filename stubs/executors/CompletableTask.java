// Stand-in for Google Play services Tasks internals (play-services-tasks is not served here); only the members the app's merged classes call.
package executors;

public interface CompletableTask {
    void complete(Object p0);
    void fail(Exception p0);
}
