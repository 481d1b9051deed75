// Stand-in for Compose's ComposeView: a plain view group whose content lambda builds ordinary views in it.
package androidx.compose.ui.platform;

import android.content.Context;
import android.widget.LinearLayout;

import composables.ComposableLambdas;

public class ComposeView extends LinearLayout {

    public ComposeView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setContent(ComposableLambdas.Content content) {
        removeAllViews();
        content.invoke(this);
    }
}
