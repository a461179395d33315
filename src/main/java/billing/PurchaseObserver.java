package billing;

/**
 * Registered with the billing connector; PurchaseNotifyRunnable mode 1 reports a new purchase once
 * for each of these.
 */
public final class PurchaseObserver {
}
