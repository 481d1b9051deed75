// Stand-in for androidx's ActionBar: custom title view and display options.
package com.google.android.gms.internal.measurement;

import android.view.View;

public abstract class e2_2 {

    /** setCustomView */
    public abstract void S(View view);

    /** setDisplayShowCustomEnabled(true) */
    public abstract void V();

    /** setDisplayShowTitleEnabled(false) */
    public abstract void X();
}
