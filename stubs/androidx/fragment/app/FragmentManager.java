// Stand-in for androidx's FragmentManager: runs the fragments of one activity through their lifecycle.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import fragment.FragmentHostActivity;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {

    /** The hosting activity. */
    public final FragmentHostActivity G;
    final List<Fragment> mAdded = new ArrayList<>();

    public FragmentManager(FragmentHostActivity activity) {
        this.G = activity;
    }

    void add(Fragment fragment, int containerId) {
        fragment.U = this;
        fragment.mContainerId = containerId;
        mAdded.add(fragment);
        fragment.onCreate(null);
        ViewGroup container = containerId == 0 ? null : G.findViewById(containerId);
        fragment.mView = fragment.onCreateView(G.getLayoutInflater(), container, null);
        if (fragment.mView != null) {
            if (container != null) {
                container.addView(fragment.mView);
            }
            fragment.onViewCreated(fragment.mView, null);
        }
    }

    void remove(Fragment fragment) {
        mAdded.remove(fragment);
        View view = fragment.mView;
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        fragment.mView = null;
        fragment.U = null;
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
}
