// Stand-in for androidx's ToolbarWidgetWrapper: applies the action bar's title, custom view and display
// options to a Toolbar.
package androidx.appcompat.widget;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;

public class ToolbarWidgetWrapper {

    static final int DISPLAY_HOME_AS_UP = 4;
    static final int DISPLAY_SHOW_TITLE = 8;
    static final int DISPLAY_SHOW_CUSTOM = 16;

    public final Toolbar mToolbar;
    public int mDisplayOpts = DISPLAY_SHOW_TITLE;
    public boolean mTitleSet;
    public CharSequence mTitle;
    View mCustomView;

    public ToolbarWidgetWrapper(Toolbar toolbar, CharSequence title) {
        this.mToolbar = toolbar;
        this.mTitle = title;
        toolbar.setTitle(title);
    }

    public void setDisplayOptions(int newOpts) {
        mDisplayOpts = newOpts;
        Drawable upIndicator = null;
        if ((newOpts & DISPLAY_HOME_AS_UP) != 0) {
            TypedArray a = mToolbar.getContext().obtainStyledAttributes(new int[] {android.R.attr.homeAsUpIndicator});
            upIndicator = a.getDrawable(0);
            a.recycle();
        }
        mToolbar.setNavigationIcon(upIndicator);
        mToolbar.setTitle((newOpts & DISPLAY_SHOW_TITLE) != 0 ? mTitle : null);
        if (mCustomView != null) {
            mToolbar.removeView(mCustomView);
            if ((newOpts & DISPLAY_SHOW_CUSTOM) != 0) {
                mToolbar.addView(mCustomView);
            }
        }
    }

    public void setCustomView(View view) {
        if (mCustomView != null) {
            mToolbar.removeView(mCustomView);
        }
        mCustomView = view;
        if (view != null && (mDisplayOpts & DISPLAY_SHOW_CUSTOM) != 0) {
            mToolbar.addView(view);
        }
    }

    /** The activity's title, shown unless a title was set through the action bar. */
    public void setWindowTitle(CharSequence title) {
        if (!mTitleSet) {
            mTitle = title;
            if ((mDisplayOpts & DISPLAY_SHOW_TITLE) != 0) {
                mToolbar.setTitle(title);
            }
        }
    }
}
