// Stand-in for Firebase App Check's default implementation: holds what its factory hands it; only the members the app's merged classes call.
package ya;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class c_2 {
    public final qa.g_2 app;
    public final Object heartBeatController;
    public final Executor liteExecutor;
    public final Executor uiExecutor;
    public final Executor backgroundExecutor;
    public final ScheduledExecutorService scheduledExecutor;

    public c_2(qa.g_2 app, Object heartBeatController, Executor liteExecutor, Executor uiExecutor,
               Executor backgroundExecutor, ScheduledExecutorService scheduledExecutor) {
        this.app = app;
        this.heartBeatController = heartBeatController;
        this.liteExecutor = liteExecutor;
        this.uiExecutor = uiExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.scheduledExecutor = scheduledExecutor;
    }
}
