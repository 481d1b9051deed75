// Stand-in for Play Billing's QueryProductDetailsParams.Builder.
package params;

import java.util.List;

import billingclient.Product;

import builders.QueryOptions;

public final class ProductQueryBuilder {

    public List<Product> products;

    public ProductQueryBuilder(QueryOptions options) {
    }
}
