// Stand-in for AndroidX WorkManager internals (WorkManager is not served here); only the members the app's merged classes call.
package components;

import android.content.Context;

public class ComponentToggler {
    public static void setEnabled(Context p0, Class p1, boolean p2) {
        throw new UnsupportedOperationException();
    }
}
