// Stand-in for Google Play services cloud-messaging IPC internals (not served here); only the members the app's merged classes call.
package connection;

public class ServiceNotifyTask implements Runnable {
    public ServiceNotifyTask(ServiceConnectionState p0, int p1) { }
    public void run() {
        throw new UnsupportedOperationException();
    }
}
