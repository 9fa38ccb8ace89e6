// Billing stand-in (Google Play Billing is a service, not here): the products to describe.
package billing;

import java.util.List;

public final class ProductQueryParams {
    final List<ProductQuery> products;

    public ProductQueryParams(List<ProductQuery> products) {
        this.products = products;
    }
}
