// Stand-in for Play Billing's BillingClient (not rebuilt): always connected; its store knows only the
// products that a test adds, and every purchase ends unpaid.
package billingclient;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public final class BillingConnection {

    public boolean ready = true;
    public boolean productDetailsSupported = true;
    /** False when the connection has no executor left to run requests on. */
    public boolean executorAvailable = true;
    public final BillingLogger logger = new BillingLogger();
    /** The store's products; tests add to it. */
    public final List<ProductDetails> store = new ArrayList<>();
    final Handler mHandler = new Handler(Looper.getMainLooper());

    public boolean isReady() {
        return ready;
    }

    public Handler handler() {
        return mHandler;
    }

    public BillingResult connectionResult() {
        return ready && executorAvailable ? BillingResults.OK : BillingResults.SERVICE_DISCONNECTED;
    }

    /** Runs the task on the handler's looper; onTimeout runs if it has not finished in time. */
    public Future<Object> runAsync(Callable<Object> task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        if (!executorAvailable) {
            return null;
        }
        FutureTask<Object> future = new FutureTask<>(task);
        handler.post(future);
        handler.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                onTimeout.run();
            }
        }, timeoutMillis);
        return future;
    }

    /** The store's details of the queried products that it knows. */
    List<ProductDetails> query(ProductQuery query) {
        List<ProductDetails> found = new ArrayList<>();
        for (ProductDetails details : store) {
            for (Product product : query.products) {
                if (product.productId.equals(details.productId)) {
                    found.add(details);
                }
            }
        }
        return found;
    }

    /** Starts a purchase; the store answers that it was not paid. */
    public BillingResult launchBillingFlow(Activity activity, ProductDetails details) {
        // Ignores both arguments and opens nothing; Play Billing would start the purchase screen.
        return BillingResults.USER_CANCELED;
    }
}
