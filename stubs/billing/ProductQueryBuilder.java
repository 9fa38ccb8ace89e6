// Billing stand-in (Google Play Billing is a service, not here): builds one product to describe.
package billing;

public final class ProductQueryBuilder {
    public String productId;
    public String productType;

    public ProductQuery build() {
        return new ProductQuery(productId, productType);
    }
}
