// Stand-in for Firebase Analytics / Google Play services measurement internals (not served here); only the members the app's merged classes call.
package app.analytics;

import analytics.EventRecord;
import android.content.Context;
import android.os.Bundle;
import com.google.android.gms.internal.measurement.u0_2;
import component.BaseComponent;

public class MeasurementUtils extends BaseComponent {
    /**
     * Each method, the static ones included, only throws UnsupportedOperationException in this
     * stub, unlike the library's measurement helpers, which answer the check or write the value.
     */
    public boolean isDebugApp(String p0, String p1) {
        throw new UnsupportedOperationException();
    }
    public long getTriggerSetting() {
        throw new UnsupportedOperationException();
    }
    public boolean hasPermission(String p0) {
        throw new UnsupportedOperationException();
    }
    public static boolean isReceiverEnabled(Context p0) {
        throw new UnsupportedOperationException();
    }
    public static boolean isServiceEnabled(Context p0) {
        throw new UnsupportedOperationException();
    }
    public static boolean hasAppIdChanged(String p0, String p1, String p2, String p3) {
        throw new UnsupportedOperationException();
    }
    public EventRecord createEvent(String p0, Bundle p1, String p2, long p3, boolean p4) {
        throw new UnsupportedOperationException();
    }
    public void returnLong(u0_2 p0, Long p1) {
        throw new UnsupportedOperationException();
    }
    public void returnBoolean(u0_2 p0, boolean p1) {
        throw new UnsupportedOperationException();
    }
    public Object normalizeValue(String p0, Object p1) {
        throw new UnsupportedOperationException();
    }
    public void putValue(Bundle p0, String p1, Object p2) {
        throw new UnsupportedOperationException();
    }
    public void sendString(String p0, u0_2 p1) {
        throw new UnsupportedOperationException();
    }
}
