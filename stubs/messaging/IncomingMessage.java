// Stand-in for Google Play services cloud-messaging IPC internals (not served here); only the members the app's merged classes call.
package messaging;

import android.content.Intent;

public class IncomingMessage {
    public Intent intent;
}
