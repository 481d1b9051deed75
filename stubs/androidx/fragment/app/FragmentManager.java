// Stand-in for androidx's FragmentManager: runs the fragments of one activity through their lifecycle
// and keeps the back stack of transactions.
package androidx.fragment.app;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import fragment.FragmentHostActivity;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public class FragmentManager {

    /** The hosting activity. */
    public final FragmentHostActivity mHost;
    final List<Fragment> mAdded = new ArrayList<>();
    final Deque<BackStackRecord> mBackStack = new ArrayDeque<>();
    boolean mResumed;

    public FragmentManager(FragmentHostActivity activity) {
        this.mHost = activity;
    }

    void add(Fragment fragment, int containerId) {
        fragment.mFragmentManager = this;
        fragment.mContainerId = containerId;
        mAdded.add(fragment);
        if (!fragment.mCreated) {
            fragment.mCreated = true;
            fragment.onCreate(null);
        }
        ViewGroup container = containerId == 0 ? null : mHost.findViewById(containerId);
        fragment.mViewLifecycleOwner = new LifecycleOwner();
        fragment.mView = fragment.onCreateView(mHost.getLayoutInflater(), container, null);
        if (fragment.mView == null) {
            fragment.mViewLifecycleOwner = null;
            return;
        }
        if (container != null) {
            container.addView(fragment.mView);
        }
        fragment.onViewCreated(fragment.mView, null);
        if (mResumed) {
            fragment.onResume();
        }
    }

    /**
     * Removal stops at onDestroyView: unlike androidx, no onPause, onStop, onDestroy or onDetach
     * runs. mCreated stays set, so re-adding the fragment skips onCreate.
     */
    void remove(Fragment fragment) {
        mAdded.remove(fragment);
        View view = fragment.mView;
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            fragment.onDestroyView();
            fragment.mViewLifecycleOwner.destroy();
            fragment.mViewLifecycleOwner = null;
        }
        fragment.mView = null;
        fragment.mFragmentManager = null;
        mHost.invalidateOptionsMenu();
    }

    /** The fragments that sit in the given container, oldest first. */
    List<Fragment> inContainer(int containerId) {
        List<Fragment> found = new ArrayList<>();
        for (Fragment fragment : mAdded) {
            if (fragment.mContainerId == containerId) {
                found.add(fragment);
            }
        }
        return found;
    }

    /** Undoes the newest transaction that was added to the back stack; false when there is none. */
    public boolean popBackStackImmediate() {
        // Transactions still queued by commitInternal are not run first, unlike in androidx.
        if (mBackStack.isEmpty()) {
            return false;
        }
        mBackStack.pop().undo();
        return true;
    }

    public void dispatchResume() {
        mResumed = true;
        for (Fragment fragment : new ArrayList<>(mAdded)) {
            if (fragment.mView != null) {
                fragment.onResume();
            }
        }
    }

    /**
     * Fragments get no onPause here, whereas androidx pauses them.
     */
    public void dispatchPause() {
        mResumed = false;
    }

    public void dispatchCreateOptionsMenu(Menu menu) {
        for (Fragment fragment : new ArrayList<>(mAdded)) {
            if (fragment.mHasMenu && !fragment.isHidden()) {
                fragment.onCreateOptionsMenu(menu, mHost.getMenuInflater());
            }
        }
    }

    public boolean dispatchOptionsItemSelected(MenuItem item) {
        for (Fragment fragment : new ArrayList<>(mAdded)) {
            if (fragment.mHasMenu && fragment.onOptionsItemSelected(item)) {
                return true;
            }
        }
        return false;
    }
}
