// Stand-in for AndroidX WorkManager internals (WorkManager is not served here); only the members the app's merged classes call.
package work;

import shared.WorkId;

public interface CompletionListener {
    void onWorkDone(WorkId p0, boolean p1);
}
