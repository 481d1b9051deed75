/*
 * Builds a product-details query for one in-app product id, passes it to the billing connection
 * held by the shared FontSizeViewModel's BillingManager, and then returns a Compose view showing
 * the billing screen. onCreateView checks the product list before it looks at the connection:
 * every id must be non-null, the list must not be empty, and all products apart from
 * "play_pass_subs" ones must share one type. If the connection is not ready, does not support
 * product details, or does not schedule the ProductDetailsTask, the manager's onProductDetails
 * gets the failure result and an empty list at once. onViewCreated only sets the activity title.
 */
package com.dorrovel.fontsize.ui.billing;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.ActivityViewModelProducer;

import kotlin.Lazy;

import com.dorrovel.fontsize.FontSizeViewModel;

import billingclient.BillingConnection;
import billingclient.BillingLogger;
import billingclient.BillingResult;
import billingclient.BillingResults;
import billingclient.Product;
import billingclient.ProductBuilder;
import billingclient.ProductDetailsTask;
import billingclient.ProductQuery;

import billinglog.LogEvents;

import billingui.BaseBillingFragment;
import billingui.BillingScreen;
import billingui.ViewModelExtras;

import builders.QueryOptions;

import composables.ComposableLambdas;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import params.ProductQueryBuilder;

import purchases.BillingManager;

import reflect.KClasses;

import runtime.Checks;

import tasks.TimeoutCallback;

import viewmodels.ViewModelLazies;

public final class BillingFragment extends BaseBillingFragment {

    /**
     * Resolved lazily; the first getValue() call in onCreateView creates or fetches the shared
     * FontSizeViewModel.
     */
    public final Lazy<Object> viewModel = ViewModelLazies.create(this, KClasses.of(FontSizeViewModel.class), new ActivityViewModelProducer(1, this), new ViewModelExtras(this, 0), new ActivityViewModelProducer(2, this));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Checks.checkParameter("inflater", inflater);


        FontSizeViewModel vm = (FontSizeViewModel) viewModel.getValue();
        List productIds = Checks.listOf("com.dorrovel.fontsize.adfree");
        BillingManager billingManager = vm.billingManager;

        // Query the product details of the in-app products
        ArrayList<Product> products = new ArrayList<>();
        // With the single fixed id above, this loop builds exactly one "inapp" product.
        for (String productId : (List<String>) productIds) {
            ProductBuilder productBuilder = new ProductBuilder();
            productBuilder.productId = productId;
            productBuilder.productType = "inapp";
            // The null check runs after the builder is filled, so a null id throws
            // IllegalArgumentException before any Product is added.
            if (productId == null) {
                throw new IllegalArgumentException("Product id must be provided.");
            }
            products.add(new Product(productBuilder));
        }
        ProductQueryBuilder queryBuilder = new ProductQueryBuilder((QueryOptions) null);
        if (products.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        // Types are collected in a set, so repeats count once and "play_pass_subs" is skipped. For
        // example, {"inapp", "inapp"} gives size 1 and passes, while {"inapp", "subs"} gives size
        // 2 and throws.
        HashSet<String> productTypes = new HashSet<>();
        for (Product product : products) {
            if (!"play_pass_subs".equals(product.productType)) {
                productTypes.add(product.productType);
            }
        }
        if (productTypes.size() > 1) {
            throw new IllegalArgumentException("All products should be of the same product type.");
        }
        // List.copyOf makes an unmodifiable copy, so later changes to products do not reach the
        // query.
        queryBuilder.products = List.copyOf(products);
        ProductQuery query = new ProductQuery(queryBuilder);
        BillingConnection connection = billingManager.connection;
        // Readiness is checked before support. Each failure branch logs the result and then
        // reports an empty list, so the manager is called the same way whichever check fails.
        if (!connection.isReady()) {
            BillingLogger logger = connection.logger;
            BillingResult result = BillingResults.NOT_READY;
            logger.log(LogEvents.create(2, 7, result));
            billingManager.onProductDetails(result, new ArrayList<>());
        } else if (!connection.productDetailsSupported) {
            Log.w("BillingClient", "Querying product details is not supported.");
            BillingLogger logger = connection.logger;
            BillingResult result = BillingResults.NOT_SUPPORTED;
            logger.log(LogEvents.create(20, 7, result));
            billingManager.onProductDetails(result, new ArrayList<>());
        } else if (connection.runAsync(new ProductDetailsTask(connection, query, billingManager, 4), 30000L,
                new TimeoutCallback(connection, billingManager, 15), connection.handler()) == null) {
            // A null from runAsync means the task was not scheduled. The reported result then
            // comes from the connection's own state rather than a fixed constant.
            BillingResult result = connection.connectionResult();
            connection.logger.log(LogEvents.create(25, 7, result));
            billingManager.onProductDetails(result, new ArrayList<>());
        }


        // The query is started before this view exists, so onProductDetails may already have been
        // called by the time the screen is built.
        ComposeView composeView = new ComposeView(requireContext());
        composeView.setContent(
                ComposableLambdas.create(
                        1713905368,
                        new BillingScreen(this, 1),
                        true
                )
        );
        return composeView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkParameter("view", view);

        requireActivity().setTitle(getString(com.dorrovel.fontsize.R.string.in_app_purchases));
    }

}
