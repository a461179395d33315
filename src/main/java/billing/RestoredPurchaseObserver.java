package billing;

/**
 * Registered with the billing connector; PurchaseNotifyRunnable mode 0 reports a restored purchase
 * once for each of these.
 */
public final class RestoredPurchaseObserver {
}
