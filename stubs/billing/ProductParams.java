// Billing stand-in (Google Play Billing is a service, not here): one product of a purchase flow. Its
// builder's members have the names the app calls: c is the product, d its offer token, b() builds.
package billing;

public final class ProductParams {
    public static final class Builder {
        public ProductInfo c;
        public String d;

        public ProductParams b() {
            return new ProductParams();
        }
    }
}
