// Stand-in for Play Billing: ProductDetails under its obfuscated name.
package app.dispatch;

import com.android.billingclient.api.ProductDetails;

public class l_2 extends ProductDetails {
    public l_2(String productId, String productType) {
        super(productId, productType);
    }
}
