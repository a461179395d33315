// Stand-in for the IapConnector library's BillingService (it wraps Play Billing). Lists x, y and z
// hold the purchase, product and connection observers; B and C the in-app and subscription keys;
// D the billing client; E the product details the store sent. No store answers here, so nothing
// is ever ready or bought.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public class yg0 {
    public final Context v;
    public boolean w;
    public final ArrayList x = new ArrayList();
    public final ArrayList y = new ArrayList();
    public final ArrayList z = new ArrayList();
    public final List<?> A;
    public final List<?> B;
    public final List<?> C;
    public Object D;
    public final LinkedHashMap<String, Object> E = new LinkedHashMap<>();

    public yg0(Context context, List<?> consumableKeys, List<?> nonConsumableKeys, List<?> subscriptionKeys) {
        v = context;
        A = consumableKeys;
        B = nonConsumableKeys;
        C = subscriptionKeys;
    }

    /** Whether the store has described this product. */
    public boolean d(String sku) {
        return E.get(sku) != null;
    }

    /** Reports a billing error. */
    public void e(String message) {
        Log.e("IapConnector", message);
    }

    /** Queries owned purchases of one type, then runs next; a client that is not ready stops here. */
    public static void a(yg0 connector, List<?> keys, String type, Function0<?> next) {
        app.dispatch.b_2 client = (app.dispatch.b_2) connector.D;
        if (client == null || !client.a()) {
            connector.e("queryPurchases(" + type + "): billing client is not ready");
            return;
        }
        next.invoke();
    }

    /** The suspend step that refreshes purchases; with no store it ends at once. */
    public static Object b(yg0 connector, Continuation<?> continuation) {
        return Unit.INSTANCE;
    }
}
