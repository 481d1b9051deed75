// Stand-in for androidx's PreferenceScreen: the root of a preference hierarchy.
package androidx.preference;

public class PreferenceScreen extends PreferenceGroup {
}
