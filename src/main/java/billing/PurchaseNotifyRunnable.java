/*
 * Delivers one PurchaseInfo to BillingManager.listener once per observer in a connector list
 * chosen by mode. Mode 0 walks the x list and calls onPurchaseRestored. Every other mode walks the
 * y list, sets hasSubscription for monthly_id or weekly_id, and calls onPurchased. Within each
 * mode, both values of isRestore run the same steps.
 */
package billing;

import com.google.android.gms.internal.ads.yg0;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseNotifyRunnable implements Runnable {
    /**
     * 0 is the restore path; 1 and any other value fall through to the purchase path.
     */
    public final int mode;
    public final yg0 this$0;
    public final PurchaseInfo purchaseInfo;
    public final boolean isRestore;

    public PurchaseNotifyRunnable(final yg0 outer, final PurchaseInfo purchaseInfo, final boolean isRestore, int mode) {
        this.mode = mode;
        this.this$0 = outer;
        this.purchaseInfo = purchaseInfo;
        this.isRestore = isRestore;
    }

    public void run() {
        switch (mode) {
            case 0:
                for (RestoredPurchaseObserver connector : (ArrayList<RestoredPurchaseObserver>) this.this$0.x) {
                    if (isRestore) {
                        // listener is used without a null check, so it must be set before any
                        // purchase event is delivered.
                        PurchaseListener purchaseListener = BillingManager.listener;
                        purchaseListener.onPurchaseRestored(this.purchaseInfo);
                    } else {
                        PurchaseListener purchaseListener = BillingManager.listener;
                        purchaseListener.onPurchaseRestored(this.purchaseInfo);
                    }
                }
                break;
            case 1:
            default:
                for (PurchaseObserver connector : (ArrayList<PurchaseObserver>) this.this$0.y) {
                    if (isRestore) {
                        // These literals must stay in step with subscriptionKeys; any other sku
                        // leaves hasSubscription as it was.
                        if (Intrinsics.areEqual(purchaseInfo.sku, "monthly_id")) {
                            BillingManager.hasSubscription = true;
                        } else if (Intrinsics.areEqual(purchaseInfo.sku, "weekly_id")) {
                            BillingManager.hasSubscription = true;
                        }
                        PurchaseListener purchaseListener = BillingManager.listener;
                        purchaseListener.onPurchased(this.purchaseInfo);
                    } else {
                        if (Intrinsics.areEqual(purchaseInfo.sku, "monthly_id")) {
                            BillingManager.hasSubscription = true;
                        } else if (Intrinsics.areEqual(purchaseInfo.sku, "weekly_id")) {
                            BillingManager.hasSubscription = true;
                        }
                        PurchaseListener purchaseListener = BillingManager.listener;
                        purchaseListener.onPurchased(this.purchaseInfo);
                    }
                }
                break;
        }
    }
}
