// Stand-in for androidx's Fragment: a piece of an activity's screen with its own view.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import fragment.FragmentHostActivity;

public class Fragment {

    /** The manager that hosts this fragment while it is added; its G is the activity. */
    public FragmentManager U;
    String mTag;
    int mContainerId;
    View mView;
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

    public final View getView() {
        return mView;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }
}
