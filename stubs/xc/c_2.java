// Stand-in for Play Billing: QueryProductDetailsParams.Builder (s sets the product list).
package xc;

import java.util.List;

public class c_2 {
    public List<?> products;

    public c_2(int unused) {
    }

    public void s(List<?> products) {
        if (products == null || products.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        this.products = products;
    }
}
