// Stand-in for Play Billing's event logger: writes each event to the log.
package com.google.android.gms.internal.measurement;

import android.util.Log;

public final class k4_2 {

    public void G(String event) {
        Log.i("BillingLogger", event);
    }
}
