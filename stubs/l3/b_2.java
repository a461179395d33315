// Stand-in for WorkManager's default thread factory (WorkManager is not served here).
package l3;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class b_2 implements ThreadFactory {
    public final boolean forTasks;
    private final AtomicInteger count = new AtomicInteger();

    public b_2(boolean forTasks) {
        this.forTasks = forTasks;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, (forTasks ? "WM.task-" : "androidx.work-") + count.incrementAndGet());
    }
}
