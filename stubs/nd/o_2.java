// Stand-in for Play Billing: QueryProductDetailsParams.Product.Builder (w product id, x product type; h() builds).
package nd;

public class o_2 {
    public String w;
    public String x;

    public o_2(int unused, boolean unused2) {
    }

    public o_2 h() {
        if (w == null) {
            throw new IllegalArgumentException("Product id must be provided.");
        }
        if (x == null) {
            throw new IllegalArgumentException("Product type must be provided.");
        }
        return this;
    }
}
