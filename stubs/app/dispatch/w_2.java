// Stand-in for Play Billing: the connection to the store's billing service. No store is on this
// machine, so a connection that does come up still reports the service as unavailable.
package app.dispatch;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class w_2 implements ServiceConnection {
    public final b_2 client;
    public final i7.i_2 listener;

    public w_2(b_2 client, i7.i_2 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        client.a = 0;
        listener.A(z_2.c);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.a = 0;
    }
}
