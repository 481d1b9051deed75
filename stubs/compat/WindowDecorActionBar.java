// Stand-in for androidx's WindowDecorActionBar: the support action bar over a Toolbar.
package compat;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.ToolbarWidgetWrapper;

import com.google.android.gms.internal.measurement.e2_2;

public class WindowDecorActionBar extends e2_2 {

    static final int DISPLAY_SHOW_TITLE = 8;
    static final int DISPLAY_SHOW_CUSTOM = 16;

    public final Context mContext;
    public final ToolbarWidgetWrapper mDecorToolbar;
    public boolean mDisplayHomeAsUpSet;

    public WindowDecorActionBar(Context context, ToolbarWidgetWrapper decorToolbar) {
        this.mContext = context;
        this.mDecorToolbar = decorToolbar;
    }

    @Override
    public void S(View view) {
        mDecorToolbar.setCustomView(view);
    }

    @Override
    public void V() {
        mDecorToolbar.setDisplayOptions(mDecorToolbar.mDisplayOpts | DISPLAY_SHOW_CUSTOM);
    }

    @Override
    public void X() {
        mDecorToolbar.setDisplayOptions(mDecorToolbar.mDisplayOpts & ~DISPLAY_SHOW_TITLE);
    }
}
