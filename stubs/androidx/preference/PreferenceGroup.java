// Stand-in for androidx's PreferenceGroup: a preference that holds others.
package androidx.preference;

import java.util.ArrayList;
import java.util.List;

import preference.PreferenceManager;

public class PreferenceGroup extends Preference {

    public final List<Preference> mPreferences = new ArrayList<>();

    @Override
    public void onAttachedToHierarchy(PreferenceManager preferenceManager) {
        super.onAttachedToHierarchy(preferenceManager);
        for (Preference preference : mPreferences) {
            preference.onAttachedToHierarchy(preferenceManager);
        }
    }

    public void onDetached() {
        for (Preference preference : mPreferences) {
            preference.mPreferenceManager = null;
        }
        mPreferenceManager = null;
    }

    /** This group's or a nested group's preference with the key, or null. */
    public Preference findPreference(CharSequence key) {
        // Only children are compared. androidx also returns the group itself when its own key
        // matches.
        for (Preference preference : mPreferences) {
            if (key.toString().equals(preference.mKey)) {
                return preference;
            }
            if (preference instanceof PreferenceGroup) {
                Preference found = ((PreferenceGroup) preference).findPreference(key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
