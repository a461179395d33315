// Stand-in for AndroidX core/activity internals under the decompiler's names; only the members the app's merged classes call.
package threading;

import java.util.concurrent.Executor;

public interface CallbackExecutor extends Executor {
}
