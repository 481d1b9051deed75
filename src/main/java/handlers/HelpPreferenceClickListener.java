/*
 * Runs the action of one help entry, chosen by code. Codes 0, 1, 2, 5 and 12 open activities; 3,
 * 4, 7 and 13 open a URL from a string resource; 6 opens a mail; 8 opens a share chooser; and 10
 * puts the billing fragment into the settings container on the back stack. Any other code does
 * nothing.
 */
package handlers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import com.dorrovel.fontsize.R;
import com.dorrovel.fontsize.about.DisclaimerActivity;
import com.dorrovel.fontsize.about.ManualActivity;
import com.dorrovel.fontsize.about.OpenSourceActivity;
import com.dorrovel.fontsize.about.RewardedActivity;
import com.dorrovel.fontsize.about.TutorialActivity;
import com.dorrovel.fontsize.ui.billing.BillingFragment;

/**
 * The action of one help list entry, chosen by the code that AboutActivity gives it.
 */
public final class HelpPreferenceClickListener implements Preference.OnPreferenceClickListener {

    public final Fragment fragment;
    public final int code;

    public HelpPreferenceClickListener(Fragment fragment, int code) {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // requireContext throws if the fragment is not attached, which happens before any code is
        // checked.
        Context context = fragment.requireContext();
        switch (code) {
            case 0:
                fragment.startActivity(new Intent(context, ManualActivity.class));
                break;
            case 1:
                fragment.startActivity(new Intent(context, DisclaimerActivity.class));
                break;
            case 2:
                fragment.startActivity(new Intent(context, OpenSourceActivity.class));
                break;
            case 3:
                view(R.string.store_more_apps_url);
                break;
            case 4:
                view(R.string.website_url);
                break;
            case 5:
                fragment.startActivity(new Intent(context, TutorialActivity.class));
                break;
            case 6:
                ActivityClickListener.sendMail(context);
                break;
            case 7:
                view(R.string.store_app_url);
                break;
            case 8:
                // Shares plain text through a chooser titled with the share entry's own string.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_text));
                fragment.startActivity(Intent.createChooser(share, context.getString(R.string.pref_share_app)));
                break;
            case 10:
                // Adds the billing fragment into the settings container on the activity's fragment
                // manager; addToBackStack lets Back remove it again.
                BackStackRecord transaction = new BackStackRecord(fragment.requireActivity().getSupportFragmentManager());
                transaction.doAddOp(R.id.settings, new BillingFragment(), null, 2);
                transaction.addToBackStack(null).commitInternal(false);
                break;
            case 12:
                fragment.startActivity(new Intent(context, RewardedActivity.class));
                break;
            case 13:
                view(R.string.privacy_policy_url);
                break;
        }
        // Every click counts as handled, even one with a code that matches no case, such as 9 or
        // 11.
        return true;
    }

    void view(int urlId) {
        // Reads the URL from the given string resource and opens it with ACTION_VIEW.
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(urlId))));
    }
}
