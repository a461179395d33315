// Stand-in for Google Play services cloud-messaging IPC internals (not served here); only the members the app's merged classes call.
package ipc;

import android.util.SparseArray;

public class ServiceConnectionState {
    public SparseArray requests;
    public void finish() {
        throw new UnsupportedOperationException();
    }
}
