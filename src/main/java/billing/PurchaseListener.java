/*
 * Callbacks the app installs as BillingManager.listener to hear about connection, product details
 * and purchases.
 */
package billing;

import java.util.Map;

public interface PurchaseListener {

    void onProductDetailsLoaded(Map skuProductDetailsMap);

    void onSkuDetailsLoaded(Map skuDetailsMap);

    void onPurchased(PurchaseInfo purchaseInfo);

    void onPurchaseRestored(PurchaseInfo purchaseInfo);

    void onConnected();

}
