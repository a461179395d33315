// Stand-in for AndroidX core internals under the decompiler's names; only the members the app's merged classes call.
package task;

import callback.ResultCallback;

public class StatusTask implements Runnable {
    public StatusTask(int p0, int p1, ResultCallback p2) { }
    public void run() {
        throw new UnsupportedOperationException();
    }
}
