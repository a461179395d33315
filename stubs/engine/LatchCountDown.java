// Stand-in for Google Play services cloud-messaging IPC internals (not served here); only the members the app's merged classes call.
package engine;

import java.util.concurrent.CountDownLatch;

public class LatchCountDown {
    public LatchCountDown(CountDownLatch p0, int p1) { }
}
