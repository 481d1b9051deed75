/*
 * Sets the host activity's title to a fixed debug label, then lets the parent preference screen
 * fragment build the view; it adds no preferences of its own.
 */
package com.dorrovel.fontsize.ui.about;

import preference.PreferenceScreenFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import runtime.NullChecks;

public final class DebugSettingsFragment extends PreferenceScreenFragment {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        NullChecks.checkParameter(layoutInflater, "inflater");
        // The title is set before the parent view is created, so it is in place once the screen
        // shows.
        requireActivity().setTitle("Debug Settings");
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    /**
     * Left empty, so this screen gets no entries from this class.
     */
    @Override
    public final void onCreatePreferences(String rootKey) {
    }
}
