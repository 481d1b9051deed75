// Stand-in for androidx's Preference: one entry of a preference screen.
package androidx.preference;

import preference.PreferenceManager;

public class Preference {

    public interface OnPreferenceClickListener {
        boolean onPreferenceClick(Preference preference);
    }

    public String mKey;
    public CharSequence mTitle;
    public CharSequence mSummary;
    public OnPreferenceClickListener mOnClickListener;
    PreferenceManager mPreferenceManager;

    public void onAttachedToHierarchy(PreferenceManager preferenceManager) {
        mPreferenceManager = preferenceManager;
    }

    public void setSummary(CharSequence summary) {
        mSummary = summary;
    }

    /**
     * Enabled and selectable state and the listener's result are ignored; androidx checks all
     * three.
     */
    public void performClick() {
        if (mOnClickListener != null) {
            mOnClickListener.onPreferenceClick(this);
        }
    }
}
