// Stand-in for androidx's PreferenceManager: the state a preference fragment shares with its preferences.
package preference;

import android.content.SharedPreferences;

import androidx.preference.PreferenceScreen;

public class PreferenceManager {

    public boolean mNoCommit;
    public SharedPreferences.Editor mEditor;
    public PreferenceScreen mPreferenceScreen;
}
