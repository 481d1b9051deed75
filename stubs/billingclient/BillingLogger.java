// Stand-in for Play Billing's event logger: writes each event to the log.
package billingclient;

import android.util.Log;

public final class BillingLogger {

    public void log(String event) {
        Log.i("BillingLogger", event);
    }
}
