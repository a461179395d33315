// Stand-in for Google Play services Tasks internals (play-services-tasks is not served here); only the members the app's merged classes call.
package tasks;

public interface TaskProcessor {
    Task then(Object p0) throws Exception;
    Object process(Object p0) throws Exception;
}
