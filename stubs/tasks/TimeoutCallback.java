// Stand-in for Play Billing's request timeout: the listener gets a timeout result and no products.
package tasks;

import java.util.ArrayList;

import billingclient.BillingConnection;
import billingclient.BillingResults;

import purchases.BillingManager;

public final class TimeoutCallback implements Runnable {

    final BillingConnection connection;
    final BillingManager listener;
    final int kind;

    public TimeoutCallback(BillingConnection connection, BillingManager listener, int kind) {
        this.connection = connection;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        connection.logger.log(billinglog.LogEvents.create(24, 7, BillingResults.SERVICE_TIMEOUT));
        listener.onProductDetails(BillingResults.SERVICE_TIMEOUT, new ArrayList<>());
    }
}
