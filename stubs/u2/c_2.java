// Stand-in for AndroidX sqlite's FrameworkSQLiteDatabase (androidx.sqlite is not on this build's class path): v the wrapped database.
package u2;

import android.database.sqlite.SQLiteDatabase;

public class c_2 {
    public final SQLiteDatabase v;

    public c_2(SQLiteDatabase v) {
        this.v = v;
    }
}
