// Stand-in for Play Billing's log event builder.
package billinglog;

import billingclient.BillingResult;

public final class LogEvents {

    private LogEvents() {
    }

    public static String create(int reason, int operation, BillingResult result) {
        return "reason " + reason + ", operation " + operation + ", response " + result.responseCode + ": " + result.debugMessage;
    }
}
