// Stand-in for androidx's Fragment: a piece of an activity's screen with its own view.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import fragment.FragmentHostActivity;

public class Fragment {

    /** The manager that hosts this fragment while it is added; its mHost is the activity. */
    public FragmentManager mFragmentManager;
    public boolean mHasMenu;
    /** set by each lifecycle method of this class, as the super call's mark */
    public boolean mCalled;
    String mTag;
    int mContainerId;
    boolean mCreated;
    View mView;
    LifecycleOwner mViewLifecycleOwner;
    Bundle mArguments;

    /**
     * androidx throws IllegalStateException when the fragment is already added and its state has
     * been saved. This stub stores the arguments without any check.
     */
    public void setArguments(Bundle args) {
        mArguments = args;
    }

    public final Bundle getArguments() {
        return mArguments;
    }

    public final FragmentHostActivity getActivity() {
        return mFragmentManager == null ? null : mFragmentManager.mHost;
    }

    public Context getContext() {
        return getActivity();
    }

    public final FragmentHostActivity requireActivity() {
        FragmentHostActivity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public final Context requireContext() {
        return requireActivity();
    }

    public final String getString(int resId) {
        return requireContext().getString(resId);
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    public final LifecycleOwner getViewLifecycleOwner() {
        if (mViewLifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null");
        }
        return mViewLifecycleOwner;
    }

    public final boolean isAdded() {
        return mFragmentManager != null;
    }

    /** This manager never hides a fragment. */
    public final boolean isHidden() {
        return false;
    }

    public final View getView() {
        return mView;
    }

    public void onCreate(Bundle savedInstanceState) {
        mCalled = true;
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        mCalled = true;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onResume() {
        mCalled = true;
    }

    public void onDestroyView() {
        mCalled = true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }
}
