// Stand-in for androidx's ViewCompat.
package core;

import android.view.View;

public final class ViewCompat {

    private ViewCompat() {
    }

    public static void setAccessibilityPaneTitle(View view, CharSequence title) {
        // Calls the platform method directly, without ViewCompat's handling of older platform
        // releases.
        view.setAccessibilityPaneTitle(title);
    }
}
