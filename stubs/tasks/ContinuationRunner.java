// Stand-in for Google Play services Tasks internals (play-services-tasks is not served here); only the members the app's merged classes call.
package tasks;

public class ContinuationRunner {
    public Object processor;
    public TaskCompletionSource source;
    public void setException(Exception p0) {
        throw new UnsupportedOperationException();
    }
    public void cancel() {
        throw new UnsupportedOperationException();
    }
}
