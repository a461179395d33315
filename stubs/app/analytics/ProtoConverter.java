// Stand-in for Firebase Analytics / Google Play services measurement internals (not served here); only the members the app's merged classes call.
package app.analytics;

import android.os.Bundle;
import com.google.android.gms.internal.measurement.h3_2;
import java.util.HashMap;

public class ProtoConverter {
    public void putParamValue(h3_2 p0, Object p1) {
        throw new UnsupportedOperationException();
    }
    public static HashMap toMap(Bundle p0, boolean p1) {
        throw new UnsupportedOperationException();
    }
    public static EventParcel toEvent(Object p0) {
        throw new UnsupportedOperationException();
    }
}
