// Billing stand-in (Google Play Billing is a service, not here): builds the products to describe.
package query;

import billing.ProductQueryParams;

import java.util.List;

public final class ProductQueryParamsBuilder {
    private List products;

    public ProductQueryParamsBuilder(int kind) {
    }

    public void setProductList(List products) {
        this.products = products;
    }

    public ProductQueryParams build() {
        return new ProductQueryParams(products);
    }
}
