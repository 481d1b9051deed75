// Stand-in for androidx's PreferenceFragmentCompat: shows a preference hierarchy as a clickable list.
package preference;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

public abstract class PreferenceFragmentCompat extends Fragment {

    static final int MSG_BIND_PREFERENCES = 1;

    public PreferenceManager mPreferenceManager;
    public boolean mHavePrefs;
    public boolean mInitDone;
    public final Handler mHandler = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == MSG_BIND_PREFERENCES) {
            bindPreferences();
        }
        return true;
    });
    LinearLayout mList;

    public abstract void onCreatePreferences(String rootKey);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mPreferenceManager = new PreferenceManager();
        // The root key is always null here, where the library reads it from the fragment's
        // arguments.
        onCreatePreferences(null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        mList = new LinearLayout(context);
        mList.setOrientation(LinearLayout.VERTICAL);
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(mList);
        return scrollView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (mHavePrefs) {
            bindPreferences();
        }
        mInitDone = true;
    }

    public Preference findPreference(CharSequence key) {
        PreferenceGroup screen = mPreferenceManager == null ? null : mPreferenceManager.mPreferenceScreen;
        return screen == null ? null : screen.findPreference(key);
    }

    void bindPreferences() {
        if (mList != null && mPreferenceManager.mPreferenceScreen != null) {
            mList.removeAllViews();
            addRows(mPreferenceManager.mPreferenceScreen);
        }
    }

    void addRows(PreferenceGroup group) {
        int padding = (int) (16 * requireContext().getResources().getDisplayMetrics().density);
        for (Preference preference : group.mPreferences) {
            LinearLayout row = new LinearLayout(requireContext());
            row.setOrientation(LinearLayout.VERTICAL);
            row.setPadding(padding, padding, padding, padding);
            TextView title = new TextView(requireContext());
            title.setTextAppearance(android.R.style.TextAppearance_Material_Subhead);
            title.setText(preference.mTitle);
            row.addView(title);
            if (preference.mSummary != null) {
                TextView summary = new TextView(requireContext());
                summary.setText(preference.mSummary);
                row.addView(summary);
            }
            row.setOnClickListener(v -> preference.performClick());
            mList.addView(row);
            // Every nested group, screens included, lists its children inline after its own row;
            // the library opens a nested screen separately.
            if (preference instanceof PreferenceGroup) {
                addRows((PreferenceGroup) preference);
            }
        }
    }
}
