// Stand-in for AndroidX core internals under the decompiler's names; only the members the app's merged classes call.
package delivery;

import consumers.ResultConsumer;

public class ResultDelivery implements Runnable {
    public ResultDelivery(int p0, ResultConsumer p1, Object p2) { }
    public void run() {
        throw new UnsupportedOperationException();
    }
}
