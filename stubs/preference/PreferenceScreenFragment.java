// Stand-in for androidx's PreferenceFragmentCompat under another name; PreferenceFragmentCompat does the work.
package preference;

public abstract class PreferenceScreenFragment extends PreferenceFragmentCompat {
}
