// Stand-in for AndroidX WorkManager internals (WorkManager is not served here): WorkManagerImpl; only the members the app's merged classes call.
package m3;

import android.content.Context;

public class q_2 {
    public WorkDatabase c;
    public Object d;
    public u3.i_2 j_2;

    public static q_2 C0(Context context) {
        throw new UnsupportedOperationException();
    }

    public static class WorkDatabase {
        public u3.q_2 u() {
            throw new UnsupportedOperationException();
        }
    }
}
