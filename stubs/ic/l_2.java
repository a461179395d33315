// Stand-in for the IapConnector library's ProductDetailsResponseListener: keeps what the store
// describes and starts the purchase flow with it, or reports the error.
package ic;

import com.google.android.gms.internal.ads.yg0;

import java.util.List;

import app.dispatch.g_2;

public class l_2 {
    public final yg0 connector;
    public final d2.j flow;
    public final String sku;

    public l_2(yg0 connector, d2.j flow, String sku) {
        this.connector = connector;
        this.flow = flow;
        this.sku = sku;
    }

    public void a(g_2 result, List<?> details) {
        if (result.b != 0 || details.isEmpty()) {
            connector.e("queryProductDetails: " + result.b + " " + result.a);
            return;
        }
        connector.E.put(sku, details.get(0));
        flow.i((app.dispatch.l_2) details.get(0));
    }
}
