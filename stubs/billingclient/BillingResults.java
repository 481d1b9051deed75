// Stand-in for Play Billing's prepared results.
package billingclient;

public final class BillingResults {

    public static final BillingResult OK = new BillingResult(0, "");
    public static final BillingResult USER_CANCELED = new BillingResult(1, "The purchase was not paid.");
    public static final BillingResult NOT_READY = new BillingResult(-1, "Client is not ready.");
    public static final BillingResult NOT_SUPPORTED = new BillingResult(-2, "Querying product details is not supported.");
    public static final BillingResult SERVICE_TIMEOUT = new BillingResult(-3, "Timeout communicating with service.");
    public static final BillingResult SERVICE_DISCONNECTED = new BillingResult(-1, "Service connection is disconnected.");

    private BillingResults() {
    }
}
