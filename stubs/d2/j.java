// Stand-in for the IapConnector library's purchase flow: i(details) launches the store's purchase
// screen, which needs a ready billing client; none is, so it reports an error and buys nothing.
package d2;

import android.app.Activity;

import com.google.android.gms.internal.ads.yg0;

import app.dispatch.l_2;

public class j {
    public final yg0 connector;
    public final Activity activity;

    public j(yg0 connector, Activity activity) {
        this.connector = connector;
        this.activity = activity;
    }

    public void i(l_2 details) {
        if (details == null) {
            return;
        }
        app.dispatch.b_2 client = (app.dispatch.b_2) connector.D;
        if (client == null || !client.a()) {
            connector.e("launchBillingFlow: billing client is not ready");
        }
    }
}
