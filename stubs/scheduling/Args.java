// Stand-in for AndroidX WorkManager internals (WorkManager is not served here); only the members the app's merged classes call.
package scheduling;

import workruntime.RunToken;

public interface Args {
    void dispatch(RunToken p0, int p1);
}
