/*
 * Robolectric tests of the billing screen, reached from the about screen by tapping "Remove ads".
 * Each test sets the test billing connection's store or failure flags before opening the screen.
 * It then checks the title, the product rows, the purchase outcome and the result the billing
 * manager records for the product query. One test also checks what remains on screen after going
 * back.
 */
package com.dorrovel.fontsize.ui.billing;

import android.view.View;

import billingclient.BillingConnection;
import billingclient.BillingResults;
import billingclient.ProductDetails;

import com.dorrovel.fontsize.FontSizeViewModel;
import com.dorrovel.fontsize.about.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import purchases.BillingManager;

import static com.dorrovel.fontsize.Views.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class BillingFragmentTest {

    /**
     * JUnit builds a new test instance for each test method, so each test starts its own about
     * activity.
     */
    final AboutActivity activity = start(AboutActivity.class);
    final BillingManager manager = FontSizeViewModel.of(activity).billingManager;

    /**
     * The idle step lets work queued on the main looper run before the caller looks. The decor
     * view is the whole window, so the returned view still shows whatever screen is current after
     * back().
     */
    View openBilling() {
        tap(activity, "Remove ads");
        idle(activity);
        return activity.getWindow().getDecorView();
    }

    void back() {
        activity.onBackPressed();
        idle(activity);
    }

    @Test
    public void aStoreProductShowsWithItsPriceAndBuyingEndsUnpaidThenBackReturns() {
        // The product is put in the store before openBilling, so it is there when the screen asks
        // for products.
        manager.connection.store.add(new ProductDetails("com.dorrovel.fontsize.adfree", "Ad-free", "1.99 EUR"));
        View screen = openBilling();
        assertEquals("In-app purchases", activity.getTitle().toString());
        assertNotNull(text(screen, "Ad-free"));
        assertNotNull(text(screen, "1.99 EUR"));
        // Buying in this setup ends without payment, so the screen must report the not-paid
        // outcome.
        tap(activity, "Buy");
        assertNotNull(text(screen, "Not bought: the purchase was not paid."));

        // After going back, the about screen's "Manual" shows and no "Buy" button is left in the
        // window.
        back();
        assertNotNull(text(screen, "Manual"));
        assertNull(text(screen, "Buy"));
    }

    @Test
    public void withoutProductsItSaysNothingIsAvailable() {
        // This product's id is not the ad-free id, so it is not listed and the screen treats the
        // store as empty.
        manager.connection.store.add(new ProductDetails("other.product", "Other", "1 EUR"));
        View screen = openBilling();
        assertNotNull(text(screen, "Nothing is available to buy."));
        assertNull(text(screen, "Other"));
    }

    @Test
    public void failedQueriesReportTheirResults() {
        BillingConnection connection = manager.connection;
        connection.ready = false;
        assertNotNull(text(openBilling(), "Billing is unavailable."));
        assertSame(BillingResults.NOT_READY, manager.productResult);
        assertFalse(ShadowLog.getLogsForTag("BillingLogger").isEmpty());
        // Going back closes the screen, so each later openBilling queries again with the newly
        // changed connection flags.
        back();

        connection.ready = true;
        connection.productDetailsSupported = false;
        openBilling();
        assertSame(BillingResults.NOT_SUPPORTED, manager.productResult);
        back();

        // With readiness and product-details support both restored, only the missing executor is
        // left to make the query fail.
        connection.productDetailsSupported = true;
        connection.executorAvailable = false;
        openBilling();
        assertSame(BillingResults.SERVICE_DISCONNECTED, manager.productResult);
    }
}
