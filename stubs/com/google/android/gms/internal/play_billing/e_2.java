// Stand-in for Play Billing's immutable list.
package com.google.android.gms.internal.play_billing;

import java.util.List;

public final class e_2 {

    private e_2() {
    }

    public static <T> List<T> B(List<T> list) {
        return List.copyOf(list);
    }
}
