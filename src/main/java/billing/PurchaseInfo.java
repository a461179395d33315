/*
 * Immutable value record of one store purchase, passed to PurchaseListener.onPurchased and
 * onPurchaseRestored; equals, hashCode and toString cover all twelve fields.
 */
package billing;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseInfo {
    /**
     * Raw state code as supplied; no mapping to named states happens here.
     */
    public final int purchaseState;
    public final String developerPayload;
    public final boolean isAcknowledged;
    public final boolean isAutoRenewing;
    public final String orderId;
    public final String originalJson;
    public final String packageName;
    public final long purchaseTime;
    public final String purchaseToken;
    public final String signature;
    /**
     * Compared with the subscription ids in PurchaseNotifyRunnable to set
     * BillingManager.hasSubscription.
     */
    public final String sku;
    /**
     * May be null; hashCode counts a null as 0.
     */
    public final zb.d_2 accountIdentifiers;

    /**
     * Seven String parameters sit among the primitives, so swapped string arguments still compile;
     * keep call sites in this exact order.
     */
    public PurchaseInfo(int purchaseState, String developerPayload, boolean isAcknowledged, boolean isAutoRenewing, String orderId, String originalJson, String packageName, long purchaseTime, String purchaseToken, String signature, String sku, zb.d_2 accountIdentifiers) {
        this.purchaseState = purchaseState;
        this.developerPayload = developerPayload;
        this.isAcknowledged = isAcknowledged;
        this.isAutoRenewing = isAutoRenewing;
        this.orderId = orderId;
        this.originalJson = originalJson;
        this.packageName = packageName;
        this.purchaseTime = purchaseTime;
        this.purchaseToken = purchaseToken;
        this.signature = signature;
        this.sku = sku;
        this.accountIdentifiers = accountIdentifiers;
    }

    /**
     * Checks fields in declaration order and returns false at the first mismatch. Object fields
     * use null-safe Intrinsics.areEqual, so two nulls count as equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PurchaseInfo)) {
            return false;
        }
        PurchaseInfo info = (PurchaseInfo) other;
        // purchaseState, the two booleans and purchaseTime are primitives, so they are compared
        // directly with !=.
        if (this.purchaseState != info.purchaseState) {
            return false;
        }
        if (!Intrinsics.areEqual(this.developerPayload, info.developerPayload)) {
            return false;
        }
        if (this.isAcknowledged != info.isAcknowledged) {
            return false;
        }
        if (this.isAutoRenewing != info.isAutoRenewing) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderId, info.orderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalJson, info.originalJson)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packageName, info.packageName)) {
            return false;
        }
        if (this.purchaseTime != info.purchaseTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purchaseToken, info.purchaseToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signature, info.signature)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sku, info.sku)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountIdentifiers, info.accountIdentifiers)) {
            return false;
        }
        return true;
    }

    /**
     * developerPayload, originalJson, packageName, purchaseToken, signature and sku are
     * dereferenced directly, so hashing needs them non-null; orderId and accountIdentifiers may be
     * null and add 0.
     */
    public int hashCode() {
        int result = this.purchaseState;
        result = result * 31 + this.developerPayload.hashCode();
        // Booleans add 1 for true and 0 for false, rather than Boolean.hashCode's 1231 and 1237.
        result = result * 31 + (this.isAcknowledged ? 1 : 0);
        result = result * 31 + (this.isAutoRenewing ? 1 : 0);
        result = result * 31 + (this.orderId == null ? 0 : this.orderId.hashCode());
        result = result * 31 + this.originalJson.hashCode();
        result = result * 31 + this.packageName.hashCode();
        // Folds the long like Long.hashCode: purchaseTime 2^32 + 5 has a high half of 1 and a low
        // half of 5, and 1 XOR 5 gives 4.
        result = result * 31 + (int) (this.purchaseTime ^ (this.purchaseTime >>> 32));
        result = result * 31 + this.purchaseToken.hashCode();
        result = result * 31 + this.signature.hashCode();
        result = result * 31 + this.sku.hashCode();
        return result * 31 + (this.accountIdentifiers != null ? this.accountIdentifiers.hashCode() : 0);
    }

    /**
     * Fields print in constructor order; nulls print as null and booleans as true or false.
     */
    public String toString() {
        return new StringBuilder()
                .append("PurchaseInfo(purchaseState=").append(this.purchaseState)
                .append(", developerPayload=").append(this.developerPayload)
                .append(", isAcknowledged=").append(this.isAcknowledged)
                .append(", isAutoRenewing=").append(this.isAutoRenewing)
                .append(", orderId=").append(this.orderId)
                .append(", originalJson=").append(this.originalJson)
                .append(", packageName=").append(this.packageName)
                .append(", purchaseTime=").append(this.purchaseTime)
                .append(", purchaseToken=").append(this.purchaseToken)
                .append(", signature=").append(this.signature)
                .append(", sku=").append(this.sku)
                .append(", accountIdentifiers=").append(this.accountIdentifiers)
                .append(")")
                .toString();
    }
}
