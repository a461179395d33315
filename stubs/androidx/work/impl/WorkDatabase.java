// Stand-in for AndroidX WorkManager internals and its Room queries (WorkManager is not served here); only the members the app's merged classes call.
package androidx.work.impl;

import android.database.Cursor;
import sql.BoundQuery;

public class WorkDatabase {
    public void b() {
        throw new UnsupportedOperationException();
    }
    public Cursor n(BoundQuery p0, Object p1) {
        throw new UnsupportedOperationException();
    }
}
