/*
 * Immutable value holder for one product's title, description and price data, with value equality,
 * hashing and text form over all five fields.
 */
package billing;

import kotlin.jvm.internal.Intrinsics;

public final class ProductDetails {
    public final String title;
    public final String description;
    /**
     * The text price and the nullable Double priceAmount are stored separately; nothing here keeps
     * them consistent.
     */
    public final String price;
    public final Double priceAmount;
    public final String priceCurrencyCode;

    public ProductDetails(String title, String description, String price, Double priceAmount, String priceCurrencyCode) {
        this.title = title;
        this.description = description;
        this.price = price;
        this.priceAmount = priceAmount;
        this.priceCurrencyCode = priceCurrencyCode;
    }

    /**
     * Fields are compared in declaration order with null-safe Intrinsics.areEqual, so two nulls
     * match and the first mismatch returns false.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductDetails)) {
            return false;
        }
        ProductDetails details = (ProductDetails) other;
        if (!Intrinsics.areEqual(this.title, details.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, details.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, details.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceAmount, details.priceAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceCurrencyCode, details.priceCurrencyCode)) {
            return false;
        }
        return true;
    }

    /**
     * Multiplies by 31 per field and uses 0 for nulls, consistent with equals. All-null fields
     * hash to 0; title "a" with the rest null gives 97 × 31^4 = 89,581,537.
     */
    public int hashCode() {
        int result = this.title == null ? 0 : this.title.hashCode();
        result = result * 31 + (this.description == null ? 0 : this.description.hashCode());
        result = result * 31 + (this.price == null ? 0 : this.price.hashCode());
        result = result * 31 + (this.priceAmount == null ? 0 : this.priceAmount.hashCode());
        return result * 31 + (this.priceCurrencyCode != null ? this.priceCurrencyCode.hashCode() : 0);
    }

    /**
     * Produces ProductDetails(title=..., description=..., ...) with null fields printed as null.
     */
    public String toString() {
        return new StringBuilder().append("ProductDetails(title=").append(this.title).append(", description=").append(this.description).append(", price=").append(this.price).append(", priceAmount=").append(this.priceAmount).append(", priceCurrencyCode=").append(this.priceCurrencyCode).append(")").toString();
    }
}
