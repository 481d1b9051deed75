// Stand-in for androidx's BackStackRecord: a fragment transaction that runs on the main looper and,
// once on the back stack, can be undone.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BackStackRecord {

    static final int OP_ADD = 1;
    static final int OP_REPLACE = 2;

    final FragmentManager mManager;
    final List<Object[]> mOps = new ArrayList<>();
    final List<Fragment> mAdded = new ArrayList<>();
    final List<Fragment> mRemoved = new ArrayList<>();
    boolean mAddToBackStack;

    public BackStackRecord(FragmentManager manager) {
        this.mManager = manager;
    }

    public void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
        fragment.mTag = tag;
        mOps.add(new Object[] {opcmd, containerViewId, fragment});
    }

    public BackStackRecord addToBackStack(String name) {
        mAddToBackStack = true;
        return this;
    }

    /** Queues the transaction; it runs once the main looper gets to it. */
    public int commitInternal(boolean allowStateLoss) {
        // allowStateLoss is ignored and -1 is always returned. androidx returns the back stack
        // index when the transaction was added to the back stack.
        new Handler(Looper.getMainLooper()).post(this::run);
        return -1;
    }

    void run() {
        for (Object[] op : mOps) {
            int containerId = (Integer) op[1];
            if ((Integer) op[0] == OP_REPLACE) {
                for (Fragment old : mManager.inContainer(containerId)) {
                    mManager.remove(old);
                    mRemoved.add(old);
                }
            }
            mManager.add((Fragment) op[2], containerId);
            mAdded.add((Fragment) op[2]);
        }
        if (mAddToBackStack) {
            mManager.mBackStack.push(this);
        }
    }

    void undo() {
        for (Fragment fragment : mAdded) {
            mManager.remove(fragment);
        }
        for (Fragment fragment : mRemoved) {
            mManager.add(fragment, fragment.mContainerId);
        }
    }
}
