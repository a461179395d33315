// Stand-in for Play Billing: BillingClientImpl. It never reaches a store, so it is never ready,
// every query answers SERVICE_DISCONNECTED with nothing in it, and nothing is ever bought.
package app.dispatch;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

public class b_2 {
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public volatile int a;
    public final String b = "6.0.1";
    public final Context e;
    public w_2 h;
    public final ea.f_2 listener;
    public final Object purchasesUpdatedListener;

    public b_2(ea.f_2 listener, Context context, Object purchasesUpdatedListener) {
        this.listener = listener;
        this.e = context;
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public boolean a() {
        return a == 2 && h != null;
    }

    /** Queries product details; with no store this answers disconnected, with no products. */
    public void b(c_2 params, ic.l_2 callback) {
        callback.a(z_2.k, new ArrayList<>());
    }

    public void h(x_2 entry) {
        Log.d("BillingClient", "billing result " + entry.result.b + " for operation " + entry.operation + " (" + entry.reason + ")");
    }

    public void i(x_2 entry) {
        h(entry);
    }
}
