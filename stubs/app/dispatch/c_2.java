// Stand-in for Play Billing: QueryProductDetailsParams, built from its builder.
package app.dispatch;

import java.util.List;

public class c_2 {
    public final List<?> products;

    public c_2(xc.c_2 builder) {
        products = builder.products;
    }
}
