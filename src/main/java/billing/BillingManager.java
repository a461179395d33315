/*
 * Keeps app-wide billing state in static fields and drives the store connection and checkout.
 * initialize must run first: it builds the connector, creates a billing client and tries to bind
 * the Play Store billing service. It then publishes the connector in iapConnector and registers
 * connection, restore and purchase observers in the connector's lists. purchase reads connected,
 * which follows connectedState, and launches checkout either from cached product details or after
 * a subscription details query.
 */
package billing;

import app.dispatch.b_2;
import app.dispatch.c_2;
import app.dispatch.g_2;
import app.dispatch.l_2;
import app.dispatch.w_2;
import app.dispatch.x_2;
import app.dispatch.z_2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import androidx.lifecycle.MutableLiveData;

import com.melbetia.dorratra.activities.NewPremium;
import com.google.android.gms.internal.ads.yg0;
import com.google.android.gms.internal.play_billing.q_2;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BillingManager {
    /**
     * Null until initialize finishes; purchase throws an uninitialized-property exception if it is
     * called before that.
     */
    public static jb.j iapConnector;
    /**
     * Read each time a callback fires, so it may be set after initialize.
     */
    public static PurchaseListener listener;
    public static final BillingManager INSTANCE = new BillingManager();
    /**
     * Copied from connectedState by ConnectedFlagObserver; purchase returns silently while it is
     * false.
     */
    public static boolean connected;
    /**
     * Set true when a delivered purchase carries a subscription id; no code in this class clears
     * it.
     */
    public static boolean hasSubscription;
    public static final MutableLiveData connectedState = new MutableLiveData();
    /**
     * PurchaseNotifyRunnable matches the same literals, so rename both together.
     */
    public static final List subscriptionKeys = CollectionsKt.listOf(new String[]{"weekly_id", "monthly_id"});

    /**
     * Does nothing unless connected is already true. A false mConnector.d(sku) ends the call with
     * the -2 message. A ready client launches flow from cached details, or first queries sku as a
     * subscription. A client that is not ready gets the 001 message and flow.i(null).
     */
    public static void purchase(final NewPremium activity, final String sku) {
        ConnectedFlagObserver connectedFlagListener = new ConnectedFlagObserver();
        // LiveData hands its latest value to a new forever observer at once, so connected can
        // update before the check below.
        connectedState.observeForever(connectedFlagListener);
        if (connected) {
            jb.j builder = iapConnector;
            if (builder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("iapConnector");
                throw null;
            }
            yg0 mConnector = builder.o();
            if (!mConnector.d(sku)) {
                final String msg = "buy. Google billing service is not ready yet. (SKU is not ready yet -2)";
                mConnector.e(msg);
            } else {
                d2.j flow = new d2.j(mConnector, activity);
                b_2 billingClient = (b_2) mConnector.D;
                if (billingClient != null && billingClient.a()) {
                    l_2 productDetails = (l_2) ((LinkedHashMap) mConnector.E).get(sku);
                    if (productDetails != null) {
                        flow.i(productDetails);
                    } else {
                        // An uncached sku is always queried with type subs, and ic.l_2 receives
                        // the connector, flow and sku to continue the purchase with the query
                        // result.
                        List list = new ArrayList();
                        nd.o_2 productBuilder = new nd.o_2(1, false);
                        productBuilder.w = sku;
                        productBuilder.x = "subs";
                        list.add(productBuilder.h());
                        xc.c_2 paramsHolder = new xc.c_2(1);
                        paramsHolder.s(list);
                        b_2 billingClient1 = (b_2) mConnector.D;
                        if (billingClient1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBillingClient");
                            throw null;
                        }
                        ic.l_2 coroutineCallback = new ic.l_2(mConnector, flow, sku);
                        billingClient1.b(new c_2(paramsHolder), coroutineCallback);
                    }
                } else {
                    final String msg = "buy. Google billing service is not ready yet.(mBillingClient is not ready yet - 001)";
                    mConnector.e(msg);
                    flow.i(null);
                }
            }
        }
    }

    /**
     * Binding is asynchronous. On success the outcome is left to the connection object, while
     * every early or failed branch reports to billingClientStateListener right away.
     */
    public static void initialize(final Context context) {
        List keys = subscriptionKeys;
        List skuDetailsParamsList = CollectionsKt.emptyList();
        jb.j builder = new jb.j(27, false);
        // Prefer the application context so the client does not keep the caller's activity alive.
        Context appContext = context.getApplicationContext();
        if (appContext == null) {
            appContext = context;
        }
        builder.w = new yg0(appContext, skuDetailsParamsList, skuDetailsParamsList, keys);
        yg0 mConnector = builder.o();
        Context serviceContext = (Context) mConnector.v;
        ea.f_2 listener = new ea.f_2(2);
        if (serviceContext == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        b_2 billingClient = new b_2(listener, serviceContext, mConnector);
        // Stored as D, where purchase reads it back.
        mConnector.D = billingClient;
        i7.i_2 billingClientStateListener = new i7.i_2(mConnector, 28);
        // bind to the Play billing service unless already connected, connecting or closed
        connect:
        {
            if (billingClient.a()) {
                String str = "Service connection is valid. No need to re-initialize.";
                q_2.d("BillingClient", str);
                billingClient.i(x_2.b(6));
                billingClientStateListener.A(z_2.i);
            } else if (billingClient.a == 1) {
                String str = "Client is already in the process of connecting to billing service.";
                q_2.e("BillingClient", str);
                g_2 result = z_2.d;
                billingClient.h(x_2.a(37, 6, result));
                billingClientStateListener.A(result);
            } else if (billingClient.a == 3) {
                String str = "Client was already closed and can't be reused. Please create another instance.";
                q_2.e("BillingClient", str);
                g_2 result = z_2.j;
                billingClient.h(x_2.a(38, 6, result));
                billingClientStateListener.A(result);
            } else {
                billingClient.a = 1;
                String str = "Starting in-app billing setup.";
                q_2.d("BillingClient", str);
                billingClient.h = new w_2(billingClient, billingClientStateListener);
                Intent billingIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                billingIntent.setPackage("com.android.vending");
                PackageManager packageManager = billingClient.e.getPackageManager();
                // Only the first resolved service is tried. The error codes mark why binding
                // failed: 41 none found, 1 no serviceInfo, 40 wrong package or no class name, 39
                // bindService returned false.
                List<ResolveInfo> list = packageManager.queryIntentServices(billingIntent, 0);
                int errorCode;
                if (list != null && !list.isEmpty()) {
                    ResolveInfo resolveInfo = list.get(0);
                    String str2 = "com.android.vending";
                    ServiceInfo serviceInfo = resolveInfo.serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String className = serviceInfo.name;
                        if (!(str2).equals(packageName) || className == null) {
                            str = "The device doesn't have valid Play Store.";
                            q_2.e("BillingClient", str);
                            errorCode = 40;
                        } else {
                            ComponentName component = new ComponentName(packageName, className);
                            Intent service = new Intent(billingIntent);
                            service.setComponent(component);
                            service.putExtra("playBillingLibraryVersion", billingClient.b);
                            // Flag 1 is Context.BIND_AUTO_CREATE; success breaks out of the block
                            // and skips the failure reset.
                            if (billingClient.e.bindService(service, billingClient.h, 1)) {
                                str = "Service was bonded successfully.";
                                q_2.d("BillingClient", str);
                                break connect;
                            } else {
                                str = "Connection to Billing service is blocked.";
                                q_2.e("BillingClient", str);
                                errorCode = 39;
                            }
                        }
                    } else {
                        errorCode = 1;
                    }
                } else {
                    errorCode = 41;
                }
                // Reset to 0 so a later initialize can retry; z_2.c is reported with the branch's
                // error code.
                billingClient.a = 0;
                str = "Billing service unavailable on device.";
                q_2.d("BillingClient", str);
                g_2 result = z_2.c;
                billingClient.h(x_2.a(errorCode, 6, result));
                billingClientStateListener.A(result);
            }
        }
        // Runs whether or not binding started, so iapConnector is published even when the service
        // is unavailable.
        builder.o().w = true;
        iapConnector = builder;
        // ConnectionStatusRunnable walks z, and PurchaseNotifyRunnable walks x for restores and y
        // for purchases, so every call to initialize adds one more callback per event.
        ArrayList arrayList1 = (ArrayList) builder.o().z;

        ConnectionObserver connectionObserver = new ConnectionObserver();
        arrayList1.add(connectionObserver);

        ArrayList arrayList2 = (ArrayList) iapConnector.o().x;
        RestoredPurchaseObserver restorePurchaseListener = new RestoredPurchaseObserver();
        arrayList2.add(restorePurchaseListener);

        ArrayList arrayList3 = (ArrayList) iapConnector.o().y;
        PurchaseObserver purchaseLister = new PurchaseObserver();
        arrayList3.add(purchaseLister);

    }

}
