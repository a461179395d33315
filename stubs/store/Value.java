// Stand-in for Google datatransport's SchemaManager inputs: the event database's version and name.
package store;

import android.content.Context;

public class Value {
    public final int version;
    public final Context context;
    public final String name;

    public Value(int version, Context context, String name) {
        this.version = version;
        this.context = context;
        this.name = name;
    }
}
