// Stand-in for Play Billing's BillingResult.
package billingclient;

public final class BillingResult {

    public final int responseCode;
    public final String debugMessage;

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
