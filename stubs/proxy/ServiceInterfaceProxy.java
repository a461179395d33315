// Stand-in for Google Play services cloud-messaging IPC internals (not served here); only the members the app's merged classes call.
package proxy;

import android.os.IBinder;
import android.os.RemoteException;

public class ServiceInterfaceProxy {
    public ServiceInterfaceProxy(IBinder p0) throws RemoteException { }
}
