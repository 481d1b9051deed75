/*
 * Inflates the help layout and, once the view exists, dresses up the host's action bar and wires a
 * click handler on the email view. Creation gives the view; onViewCreated then styles the bar and
 * sets the handler. Styling happens only when the host is a CompatActivity with a support action
 * bar. Other hosts keep their default title.
 */
package com.dorrovel.fontsize.ui.about;

import fragment.BaseFragment;
import fragment.FragmentHostActivity;

import listeners.IndexedClickListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.dorrovel.fontsize.R;

import appcompat.CompatActivity;

import runtime.NullChecks;

public final class HelpFragment extends BaseFragment {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        NullChecks.checkParameter(layoutInflater, "inflater");
        // With attachToRoot false, the container only supplies layout parameters. The fragment
        // system adds the returned view itself.
        return layoutInflater.inflate(R.xml.fragment_help, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        CompatActivity appCompatActivity;
        ActionBar actionBar;
        NullChecks.checkParameter(view, "view");
        FragmentHostActivity hostActivity = getActivity();
        // Any other kind of host gets null here, which skips the action-bar styling below.
        if (hostActivity instanceof CompatActivity) {
            appCompatActivity = (CompatActivity) hostActivity;
        } else {
            appCompatActivity = null;
        }
        // The assignment inside the check fetches the bar only once an activity was found, and
        // styling runs only if the bar exists.
        if (appCompatActivity != null && (actionBar = appCompatActivity.getSupportActionBar()) != null) {
            // Show the title as a custom styled view in the action bar
            TextView textView = new TextView(getContext());
            textView.setText(getString(R.string.title_help));
            textView.setTextAppearance(R.style.HelpTitleText);
            actionBar.setCustomView(textView);
            actionBar.setDisplayShowCustomEnabled(true);
            // The default title is hidden so it does not show next to the custom view.
            actionBar.setDisplayShowTitleEnabled(false);
        }
        TextView textView2 = view.findViewById(R.id.help_email);
        // The layout may not hold this view, so the handler is set only when it is found.
        if (textView2 != null) {
            // The listener gets index 4 and this fragment; what the click does is up to the
            // listener.
            textView2.setOnClickListener(new IndexedClickListener(4, this));
        }
    }
}
