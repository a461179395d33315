// Stand-in for Google Play services cloud-messaging IPC internals (not served here); only the members the app's merged classes call.
package connection;

import proxy.ServiceInterfaceProxy;

public class ServiceConnectionState {
    public ServiceInterfaceProxy serviceProxy;
    public int state;
    public ServiceConnector owner;
    public void fail(int p0, String p1) {
        throw new UnsupportedOperationException();
    }
}
