// Stand-in for androidx's AppCompatActivity: puts a Toolbar above the content and uses it as the support action bar.
package appcompat;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.ToolbarWidgetWrapper;

import compat.WindowDecorActionBar;

import fragment.FragmentHostActivity;

public class CompatActivity extends FragmentHostActivity {

    WindowDecorActionBar mActionBar;

    public WindowDecorActionBar getSupportActionBar() {
        return mActionBar;
    }

    @Override
    public void setContentView(int layoutResID) {
        setContentView(getLayoutInflater().inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        // Unlike the library, where a NoActionBar theme leaves getSupportActionBar null, every
        // call here adds a new Toolbar and makes it the action bar.
        Toolbar toolbar = new Toolbar(this);
        LinearLayout frame = new LinearLayout(this);
        frame.setOrientation(LinearLayout.VERTICAL);
        frame.addView(toolbar, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        frame.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        super.setContentView(frame);
        setActionBar(toolbar);
        // the up arrow goes back
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        mActionBar = new WindowDecorActionBar(this, new ToolbarWidgetWrapper(toolbar, getTitle()));
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (mActionBar != null) {
            mActionBar.mDecorToolbar.setWindowTitle(title);
        }
    }
}
