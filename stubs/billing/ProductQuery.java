// Billing stand-in (Google Play Billing is a service, not here): one product to describe.
package billing;

public final class ProductQuery {
    final String productId;
    final String productType;

    ProductQuery(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }
}
