// Stand-in for unidentified library internals named by the decompiled dispatch.TaskRunnable; only the members it calls.
package executor;

public class ServiceHelper {
    public Object lock;
    public void scheduleNext() {
        throw new UnsupportedOperationException();
    }
}
