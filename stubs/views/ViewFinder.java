// Stand-in for androidx's ViewBindings.findChildViewById.
package views;

import android.view.View;

public final class ViewFinder {

    private ViewFinder() {
    }

    public static View findChild(View root, int id) {
        // May return root itself, unlike androidx.
        return root.findViewById(id);
    }
}
