// Stand-in for Play Billing: SkuDetails (the older product description; the store sends none here).
package com.android.billingclient.api;

public class SkuDetails {
    public final String sku;

    public SkuDetails(String sku) {
        this.sku = sku;
    }
}
