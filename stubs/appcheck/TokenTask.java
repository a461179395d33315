// Stand-in for Firebase App Check's pending token task (Firebase is not served here).
package appcheck;

import java.util.concurrent.Executor;

public interface TokenTask {
    /** The task that yields an AppCheckResult once the listener has run on the executor. */
    z8.h_2 continueWithTask(Executor executor, AppCheckListener listener);
}
