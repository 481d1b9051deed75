// Stand-in for Play Billing's QueryProductDetailsParams.
package billingclient;

import java.util.List;

import params.ProductQueryBuilder;

public final class ProductQuery {

    public final List<Product> products;

    public ProductQuery(ProductQueryBuilder builder) {
        this.products = builder.products;
    }
}
