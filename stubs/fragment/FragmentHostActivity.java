// Stand-in for androidx's FragmentActivity: an activity that hosts fragments through one FragmentManager,
// with their options menus, their back stack, and a store of view models.
package fragment;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;

import java.util.HashMap;
import java.util.Map;

public class FragmentHostActivity extends Activity {

    public final FragmentManager mFragments = new FragmentManager(this);
    /** The view models of this activity, by class name. */
    public final Map<String, Object> mViewModels = new HashMap<>();

    public FragmentManager getSupportFragmentManager() {
        return mFragments;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mFragments.dispatchResume();
    }

    @Override
    protected void onPause() {
        mFragments.dispatchPause();
        super.onPause();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        mFragments.dispatchCreateOptionsMenu(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return mFragments.dispatchOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (!mFragments.popBackStackImmediate()) {
            super.onBackPressed();
        }
    }
}
