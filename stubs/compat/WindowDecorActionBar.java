// Stand-in for androidx's WindowDecorActionBar: the support action bar over a Toolbar.
package compat;

import android.content.Context;

import androidx.appcompat.widget.ToolbarWidgetWrapper;

public class WindowDecorActionBar {

    public final Context mContext;
    public final ToolbarWidgetWrapper mDecorToolbar;
    public boolean mDisplayHomeAsUpSet;

    public WindowDecorActionBar(Context context, ToolbarWidgetWrapper decorToolbar) {
        this.mContext = context;
        this.mDecorToolbar = decorToolbar;
    }
}
