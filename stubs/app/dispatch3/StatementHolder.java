// Stand-in for AndroidX WorkManager internals and its Room queries (WorkManager is not served here); only the members the app's merged classes call.
package app.dispatch3;

import androidx.work.impl.WorkDatabase;

public class StatementHolder {
    public StatementHolder(WorkDatabase p0, int p1) { }
}
