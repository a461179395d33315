// Stand-in for AndroidX WorkManager internals (WorkManager is not served here); only the members the app's merged classes call.
package androidx.work.impl.workers;

public class ConstraintTrackingWorker {
    public Object A;
    public boolean B;
    public w3.j C;
    public l3.r D;
    public Object z;

    public androidx.work.Data getInputData() {
        throw new UnsupportedOperationException();
    }

    public androidx.work.WorkerFactory getWorkerFactory() {
        throw new UnsupportedOperationException();
    }

    public android.content.Context getApplicationContext() {
        throw new UnsupportedOperationException();
    }

    public java.util.UUID getId() {
        throw new UnsupportedOperationException();
    }

    public java.util.concurrent.Executor getBackgroundExecutor() {
        throw new UnsupportedOperationException();
    }
}
