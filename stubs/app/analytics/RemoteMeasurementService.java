// Stand-in for Firebase Analytics / Google Play services measurement internals (not served here); only the members the app's merged classes call.
package app.analytics;

import android.os.Bundle;
import android.os.RemoteException;

public interface RemoteMeasurementService {
    String getAppInstanceId(AppInfo p0) throws RemoteException;
    void setDefaultEventParameters(Bundle p0, AppInfo p1) throws RemoteException;
}
