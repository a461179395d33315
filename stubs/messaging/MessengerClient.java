// Stand-in for Google Play services cloud-messaging IPC internals (not served here); only the members the app's merged classes call.
package messaging;

import android.content.Context;
import tasks.CompletableTask;

public class MessengerClient {
    public int nextId;
    public static MessengerClient getInstance(Context p0) {
        throw new UnsupportedOperationException();
    }
    public CompletableTask send(MessageRequest p0) {
        throw new UnsupportedOperationException();
    }
}
