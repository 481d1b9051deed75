// Stand-in for androidx's ActionBar: custom title view and display options.
package androidx.appcompat.app;

import android.view.View;

public abstract class ActionBar {

    public static final int DISPLAY_HOME_AS_UP = 4;
    public static final int DISPLAY_SHOW_TITLE = 8;
    public static final int DISPLAY_SHOW_CUSTOM = 16;

    public abstract void setCustomView(View view);

    public abstract void setDisplayShowCustomEnabled(boolean enabled);

    public abstract void setDisplayShowTitleEnabled(boolean enabled);
}
