package purchases;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import billingclient.BillingConnection;
import billingclient.BillingResult;
import billingclient.ProductDetails;

import java.util.ArrayList;
import java.util.List;

/** The billing connection and what it last answered; state tells of each answer. */
public final class BillingManager {

    public final BillingConnection connection = new BillingConnection();
    /** Set to this manager after each answer. */
    public final MutableLiveData state = new MutableLiveData();
    public BillingResult productResult;
    public List<ProductDetails> products = new ArrayList<>();
    public BillingResult purchaseResult;

    /**
     * products comes in as a raw List and is kept without checking its element types.
     */
    @SuppressWarnings("unchecked")
    public void onProductDetails(BillingResult result, List products) {
        productResult = result;
        this.products = products;
        // The value is the manager itself, so observers read productResult and products from it.
        // LiveData.setValue must run on the main thread.
        state.setValue(this);
    }

    public void buy(Activity activity, ProductDetails product) {
        // Keeps only the launch result; the same state value announces it.
        purchaseResult = connection.launchBillingFlow(activity, product);
        state.setValue(this);
    }
}
