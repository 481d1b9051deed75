/*
 * Fills a container with the billing manager's products, each as a title, a price and a Buy
 * button, and redraws the whole container whenever the manager's state LiveData changes. Status
 * lines come from the product and purchase results. A Buy tap hands the fragment's activity and
 * the product to the manager's buy method.
 */
package billingui;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import billingclient.ProductDetails;

import com.dorrovel.fontsize.FontSizeViewModel;
import com.dorrovel.fontsize.R;
import com.dorrovel.fontsize.ui.billing.BillingFragment;

import composables.ComposableLambdas;

import purchases.BillingManager;

/** The purchase screen's content: each product with its price and a Buy button, redrawn on each answer. */
public final class BillingScreen implements ComposableLambdas.Content {

    public final BillingFragment fragment;
    public final int code;

    public BillingScreen(BillingFragment fragment, int code) {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public void invoke(ViewGroup parent) {
        BillingManager manager = ((FontSizeViewModel) fragment.viewModel.getValue()).billingManager;
        // Observing with the view lifecycle owner ends the redraws when the fragment's view is
        // destroyed.
        manager.state.observe(fragment.getViewLifecycleOwner(), state -> draw(parent, manager));
    }

    void draw(ViewGroup parent, BillingManager manager) {
        // Clearing first keeps repeated state changes from stacking duplicate views.
        parent.removeAllViews();
        // A nonzero product code shows the unavailable line; otherwise an empty product list shows
        // loading while no result exists yet and nothing-to-buy once a result with code 0 exists.
        // Any products are listed in every case.
        if (manager.productResult != null && manager.productResult.responseCode != 0) {
            addText(parent, fragment.getString(R.string.billing_unavailable));
        } else if (manager.products.isEmpty()) {
            addText(parent, fragment.getString(manager.productResult == null ? R.string.billing_loading : R.string.billing_nothing));
        }
        for (ProductDetails product : manager.products) {
            addText(parent, product.title);
            addText(parent, product.formattedPrice);
            Button buy = new Button(parent.getContext());
            buy.setText(R.string.buy);
            buy.setOnClickListener(v -> manager.buy(fragment.requireActivity(), product));
            parent.addView(buy);
        }
        // A failed purchase adds its line after the products, at the bottom.
        if (manager.purchaseResult != null && manager.purchaseResult.responseCode != 0) {
            addText(parent, fragment.getString(R.string.not_bought));
        }
    }

    static void addText(ViewGroup parent, String text) {
        TextView view = new TextView(parent.getContext());
        view.setText(text);
        parent.addView(view);
    }
}
