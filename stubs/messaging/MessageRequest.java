// Stand-in for Google Play services cloud-messaging IPC internals (not served here); only the members the app's merged classes call.
package messaging;

import android.os.Bundle;

public class MessageRequest {
    public MessageRequest(int p0, int p1, Bundle p2, int p3) { }
}
