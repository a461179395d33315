// Stand-in for CameraView's CameraStateOrchestrator: runs the engine's named tasks on a handler
// thread (schedule, after a delay) and drops pending ones by name (trim keeps the newest allowed).
package orchestration;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TaskOrchestrator extends orchestrator.CameraOrchestrator {
    private final List<Object[]> pending = new ArrayList<>();
    private Handler handler;

    private synchronized Handler handler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("CameraViewEngine");
            thread.setDaemon(true);
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }

    /**
     * Ignores dispatchExceptions, so a throwing task fails on the handler thread, unlike
     * CameraView, which can pass the exception to the engine's callback.
     */
    public synchronized void schedule(long delay, String name, Runnable task, boolean dispatchExceptions) {
        Object[] job = {name, task};
        pending.add(job);
        handler().postDelayed(() -> {
            synchronized (TaskOrchestrator.this) {
                if (!pending.remove(job)) {
                    return;
                }
            }
            task.run();
        }, delay);
    }

    public synchronized void trim(int allowed, String name) {
        int count = 0;
        for (Object[] job : pending) {
            if (name.equals(job[0])) {
                count++;
            }
        }
        for (Iterator<Object[]> it = pending.iterator(); it.hasNext() && count > allowed; ) {
            Object[] job = it.next();
            if (name.equals(job[0])) {
                it.remove();
                count--;
            }
        }
    }
}
