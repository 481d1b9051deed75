// Stand-in for Play Billing's product details request: asks the store and hands the answer to the listener.
package billingclient;

import java.util.concurrent.Callable;

import purchases.BillingManager;

public final class ProductDetailsTask implements Callable<Object> {

    final BillingConnection connection;
    final ProductQuery query;
    final BillingManager listener;
    final int kind;

    public ProductDetailsTask(BillingConnection connection, ProductQuery query, BillingManager listener, int kind) {
        this.connection = connection;
        this.query = query;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object call() {
        // Always reports OK; kind is ignored.
        listener.onProductDetails(BillingResults.OK, connection.query(query));
        return null;
    }
}
