// Stand-in for Firebase Analytics / Google Play services measurement internals (not served here); only the members the app's merged classes call.
package app.analytics;

import android.os.RemoteException;

public interface MeasurementProxy {
    void setCurrentScreen(long p0, String p1, String p2, String p3) throws RemoteException;
}
