// Stand-in for Google Play services Tasks internals (play-services-tasks is not served here); only the members the app's merged classes call.
package tasks;

public class TaskSource {
    public Object task;
    public Object lock;
    public Object completion;
    public Object delegate;
    public Object primary;
}
