// Stand-in for Firebase Analytics / Google Play services measurement internals (not served here); only the members the app's merged classes call.
package compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;

public class ReceiverCompat26 {
    public static void register(Context p0, BroadcastReceiver p1, IntentFilter p2, String p3, Handler p4, int p5) {
        throw new UnsupportedOperationException();
    }
}
