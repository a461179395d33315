// Stand-in for Google Play services cloud-messaging IPC internals (not served here); only the members the app's merged classes call.
package ipc;

import com.google.android.gms.internal.ads.qm;

public class ServiceRequest {
    public int requestId;
    public void fail(qm p0) {
        throw new UnsupportedOperationException();
    }
}
