// Stand-in for androidx's Fragment: a piece of an activity's screen with its own view. The one-letter
// members are the lifecycle methods under the names the app's code uses; each calls the named one.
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

import fragment.FragmentHostActivity;

public class Fragment {

    /** The manager that hosts this fragment while it is added; its G is the activity. */
    public FragmentManager U;
    /** hasOptionsMenu */
    public boolean d0;
    /** set by each lifecycle method of this class, as the super call's mark */
    public boolean f0;
    String mTag;
    int mContainerId;
    boolean mCreated;
    View mView;
    f1_2 mViewLifecycleOwner;
    Bundle mArguments;

    public void setArguments(Bundle args) {
        mArguments = args;
    }

    public final Bundle getArguments() {
        return mArguments;
    }

    public final FragmentHostActivity getActivity() {
        return U == null ? null : U.G;
    }

    public Context getContext() {
        return getActivity();
    }

    /** requireActivity */
    public final FragmentHostActivity T() {
        FragmentHostActivity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public final FragmentHostActivity requireActivity() {
        return T();
    }

    /** requireContext */
    public final Context U() {
        return T();
    }

    public final Context requireContext() {
        return T();
    }

    /** getString */
    public final String q(int resId) {
        return U().getString(resId);
    }

    public final String getString(int resId) {
        return q(resId);
    }

    /** startActivity */
    public void Z(Intent intent) {
        T().startActivity(intent);
    }

    public void startActivity(Intent intent) {
        Z(intent);
    }

    /** getViewLifecycleOwner */
    public final f1_2 s() {
        if (mViewLifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null");
        }
        return mViewLifecycleOwner;
    }

    /** isAdded */
    public final boolean v() {
        return U != null;
    }

    /** isHidden: this manager never hides a fragment. */
    public final boolean w() {
        return false;
    }

    public final View getView() {
        return mView;
    }

    /** onCreate */
    public void C(Bundle savedInstanceState) {
        f0 = true;
        onCreate(savedInstanceState);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    /** onCreateOptionsMenu */
    public void D(Menu menu, MenuInflater inflater) {
        f0 = true;
    }

    /** onCreateView */
    public View E(LayoutInflater inflater, ViewGroup container) {
        return onCreateView(inflater, container, null);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** onViewCreated */
    public void P(View view, Bundle savedInstanceState) {
        onViewCreated(view, savedInstanceState);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    /** onResume */
    public void L() {
        f0 = true;
    }

    /** onDestroyView */
    public void G() {
        f0 = true;
    }

    /** onOptionsItemSelected */
    public boolean K(MenuItem item) {
        return false;
    }
}
