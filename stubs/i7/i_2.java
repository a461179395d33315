// Stand-in for the IapConnector library's BillingClientStateListener (kind 28): A(result) is
// onBillingSetupFinished, which tells the connection observers on the main thread and, when the
// client is connected, queries the owned purchases.
package i7;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.yg0;

import app.dispatch.g_2;
import billing.ConnectionStatusRunnable;
import billing.QueryPurchasesLambda;

public class i_2 {
    public final yg0 connector;
    public final int kind;

    public i_2(yg0 connector, int kind) {
        this.connector = connector;
        this.kind = kind;
    }

    /** WorkManager's WorkConstraintsTracker, which shares this name. */
    public i_2(u3.i_2 trackers) {
        this.connector = null;
        this.kind = 0;
    }

    public boolean f(u3.p_2 workSpec) {
        throw new UnsupportedOperationException();
    }

    public void A(g_2 result) {
        boolean ok = result.b == 0;
        new Handler(Looper.getMainLooper()).post(new ConnectionStatusRunnable(connector, ok, result.b));
        if (ok) {
            new QueryPurchasesLambda(connector, 2).invoke();
        }
    }
}
