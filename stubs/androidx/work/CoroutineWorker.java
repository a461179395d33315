// Stand-in for AndroidX WorkManager internals (WorkManager is not served here): CoroutineWorker; only the members the app's merged classes call.
package androidx.work;

public class CoroutineWorker {
    public w3.j A;
    public kotlinx.coroutines.Job z;
}
