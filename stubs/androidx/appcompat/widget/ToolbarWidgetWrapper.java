// Stand-in for androidx's ToolbarWidgetWrapper: applies the action bar's title, custom view and display
// options to a Toolbar.
package androidx.appcompat.widget;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.app.ActionBar;

public class ToolbarWidgetWrapper {

    public final Toolbar mToolbar;
    public int mDisplayOpts = ActionBar.DISPLAY_SHOW_TITLE;
    /**
     * Nothing in this stub sets this flag, so setWindowTitle always applies the title. In
     * androidx, setTitle sets it to true.
     */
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
        if ((newOpts & ActionBar.DISPLAY_HOME_AS_UP) != 0) {
            TypedArray a = mToolbar.getContext().obtainStyledAttributes(new int[] {android.R.attr.homeAsUpIndicator});
            upIndicator = a.getDrawable(0);
            a.recycle();
        }
        mToolbar.setNavigationIcon(upIndicator);
        mToolbar.setTitle((newOpts & ActionBar.DISPLAY_SHOW_TITLE) != 0 ? mTitle : null);
        if (mCustomView != null) {
            mToolbar.removeView(mCustomView);
            if ((newOpts & ActionBar.DISPLAY_SHOW_CUSTOM) != 0) {
                mToolbar.addView(mCustomView);
            }
        }
    }

    public void setCustomView(View view) {
        if (mCustomView != null) {
            mToolbar.removeView(mCustomView);
        }
        mCustomView = view;
        if (view != null && (mDisplayOpts & ActionBar.DISPLAY_SHOW_CUSTOM) != 0) {
            mToolbar.addView(view);
        }
    }

    /** The activity's title, shown unless a title was set through the action bar. */
    public void setWindowTitle(CharSequence title) {
        if (!mTitleSet) {
            mTitle = title;
            if ((mDisplayOpts & ActionBar.DISPLAY_SHOW_TITLE) != 0) {
                mToolbar.setTitle(title);
            }
        }
    }
}
