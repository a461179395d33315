// Stand-in for Play Billing: ProductDetails (its obfuscated name is app.dispatch.l_2).
package com.android.billingclient.api;

public class ProductDetails {
    public final String productId;
    public final String productType;

    public ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }
}
