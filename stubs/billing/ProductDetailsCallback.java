// Billing stand-in (Google Play Billing is a service, not here): receives the queried products' details.
package billing;

import java.util.List;

public interface ProductDetailsCallback {
    void onProductDetailsResponse(List productDetailsList);
}
