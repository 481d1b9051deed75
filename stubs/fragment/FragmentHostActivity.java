// Stand-in for androidx's FragmentActivity: an activity that hosts fragments through one FragmentManager.
package fragment;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

public class FragmentHostActivity extends Activity {

    public final FragmentManager mFragments = new FragmentManager(this);

    public FragmentManager getSupportFragmentManager() {
        return mFragments;
    }
}
