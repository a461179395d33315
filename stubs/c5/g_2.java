// Stand-in for AndroidX WorkManager internals (WorkManager is not served here): a direct executor; only the members the app's merged classes call.
package c5;

import java.util.concurrent.Executor;

public class g_2 implements Executor {
    public g_2(int kind) {
    }

    public void execute(Runnable command) {
        command.run();
    }
}
