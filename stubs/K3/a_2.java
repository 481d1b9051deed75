// Stand-in for androidx's ViewBindings.findChildViewById under another name; views.ViewFinder does the work.
package K3;

import android.view.View;

import views.ViewFinder;

public final class a_2 {

    private a_2() {
    }

    public static View t(View root, int id) {
        return ViewFinder.findChild(root, id);
    }
}
