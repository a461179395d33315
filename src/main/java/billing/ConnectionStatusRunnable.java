/*
 * Carries one connection outcome and, when run, reports it once per ConnectionObserver in the
 * connector's z list. Each report logs the success flag and response code, posts success to
 * BillingManager.connectedState, and calls onConnected when a listener is set.
 */
package billing;

import android.util.Log;

import com.google.android.gms.internal.ads.yg0;

import java.util.ArrayList;

public final class ConnectionStatusRunnable implements Runnable {
    public final yg0 this$0;
    public final boolean success;
    public final int responseCode;

    public ConnectionStatusRunnable(final yg0 outer, final boolean success, final int responseCode) {
        this.this$0 = outer;
        this.success = success;
        this.responseCode = responseCode;
    }

    public void run() {
        for (ConnectionObserver connector : (ArrayList<ConnectionObserver>) this.this$0.z) {
            boolean success = this.success;
            int responseCode = this.responseCode;
            Log.d("KSA", "This is the status: " + success + " and response code is: " + responseCode);
            // postValue may be called off the main thread; observers receive the value there
            // later.
            BillingManager.connectedState.postValue(success);
            PurchaseListener purchaseListener = BillingManager.listener;
            if (purchaseListener != null) {
                purchaseListener.onConnected();
            }
        }
    }
}
