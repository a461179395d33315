// Stand-in for AndroidX WorkManager internals (WorkManager is not served here): ListenableWorker; only the members the app's merged classes call.
package l3;

public class r {
    public pa.b_2 startWork() {
        throw new UnsupportedOperationException();
    }
}
