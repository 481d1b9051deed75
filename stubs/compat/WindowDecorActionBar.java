// Stand-in for androidx's WindowDecorActionBar: the support action bar over a Toolbar.
package compat;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.ToolbarWidgetWrapper;

public class WindowDecorActionBar extends ActionBar {

    public final Context mContext;
    public final ToolbarWidgetWrapper mDecorToolbar;
    public boolean mDisplayHomeAsUpSet;

    public WindowDecorActionBar(Context context, ToolbarWidgetWrapper decorToolbar) {
        this.mContext = context;
        this.mDecorToolbar = decorToolbar;
    }

    @Override
    public void setCustomView(View view) {
        mDecorToolbar.setCustomView(view);
    }

    @Override
    public void setDisplayShowCustomEnabled(boolean enabled) {
        setDisplayOption(DISPLAY_SHOW_CUSTOM, enabled);
    }

    @Override
    public void setDisplayShowTitleEnabled(boolean enabled) {
        setDisplayOption(DISPLAY_SHOW_TITLE, enabled);
    }

    void setDisplayOption(int option, boolean enabled) {
        int others = mDecorToolbar.mDisplayOpts & ~option;
        mDecorToolbar.setDisplayOptions(enabled ? others | option : others);
    }
}
