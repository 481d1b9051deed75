/*
 * Shows the app's help and about screen. On a fresh start, onCreate puts a HelpPreferenceFragment
 * into the R.id.settings container, and on every start it turns on the up button. The fragment
 * inflates R.xml.help_pref_screen into a PreferenceScreen and may narrow it to a nested screen
 * chosen by rootKey. It then installs that screen as its manager's current screen and attaches a
 * HelpPreferenceClickListener to each help entry it finds by key. Each listener receives this
 * fragment and an integer that differs from key to key.
 */
package com.dorrovel.fontsize.about;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.ToolbarWidgetWrapper;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import com.dorrovel.fontsize.R;

import compat.AppCompatActivity;
import compat.WindowDecorActionBar;

import handlers.HelpPreferenceClickListener;

import preference.PreferenceFragmentCompat;
import preference.PreferenceInflater;
import preference.PreferenceManager;

import util.StringHelper;

public final class AboutActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity);

        // Runs only when there is no saved state, because after recreation the fragment manager
        // restores the fragment it already holds, and adding another would stack a second copy
        // over it.
        if (savedInstanceState == null) {

            FragmentManager fm = getSupportFragmentManager();
            // Builds the transaction on this activity's manager. Operation code 2 puts the
            // fragment into R.id.settings without a tag, and commitInternal(false) commits without
            // allowing state loss.
            BackStackRecord ft = new BackStackRecord(fm);
            // 2: replace the container's content
            ft.doAddOp(R.id.settings, new HelpPreferenceFragment(), null, 2);
            ft.commitInternal(false);
        }

        WindowDecorActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {

            // show the home-as-up button
            ToolbarWidgetWrapper v = (ToolbarWidgetWrapper) actionBar.mDecorToolbar;
            int displayOptions = v.mDisplayOpts;
            actionBar.mDisplayHomeAsUpSet = true;
            // Clears DISPLAY_HOME_AS_UP (4) and sets it again while keeping every other display
            // bit. For example, options of 8 (show title) become 12. mDisplayHomeAsUpSet records
            // that the up option was set explicitly.
            v.setDisplayOptions(displayOptions & ~ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_HOME_AS_UP);
        }
    }

    public static final class HelpPreferenceFragment extends PreferenceFragmentCompat {

        public static final int DEFAULT_MODE = 0;

        @Override
        public final void onCreatePreferences(String rootKey) {

            // The manager exists only after the fragment's own onCreate has run, so a null here
            // means this method was called too early.
            PreferenceManager preferenceManager = this.mPreferenceManager;

            if (preferenceManager == null) {
                throw new RuntimeException("This should be called after super.onCreate.");
            }

            Context context = requireContext();
            // While mNoCommit is true, default values written during inflation collect in the
            // manager's editor instead of being committed one by one. They are applied together
            // below, and the flag is cleared afterwards.
            preferenceManager.mNoCommit = true;

            PreferenceInflater inflater = new PreferenceInflater(context, preferenceManager);
            XmlResourceParser xml = context.getResources().getXml(R.xml.help_pref_screen);

            PreferenceGroup preferenceGroup;
            // The parser is closed in finally so it is released even when inflation throws.
            try {
                preferenceGroup = inflater.inflate(xml);
            } finally {
                xml.close();
            }

            // Assumes the XML root element is a PreferenceScreen; any other root fails this cast
            // with a ClassCastException.
            PreferenceScreen preferenceScreen = (PreferenceScreen) preferenceGroup;
            Preference preference = preferenceScreen;

            // Attaches the whole inflated tree to this manager so its preferences read and write
            // through it.
            preference.onAttachedToHierarchy(preferenceManager);

            SharedPreferences.Editor editor = preferenceManager.mEditor;
            if (editor != null) {

                editor.apply();
            }

            preferenceManager.mNoCommit = false;

            // With a null rootKey the whole inflated screen is shown. With a key, the nested
            // PreferenceScreen having that key is shown instead, and a key that is missing (null
            // result) or names a plain preference throws IllegalArgumentException.
            if (rootKey != null) {

                preference = preferenceScreen.findPreference(rootKey);

                if (!(preference instanceof PreferenceScreen)) {

                    throw new IllegalArgumentException(StringHelper.concat(
                            "Preference object with key ",
                            rootKey,
                            " is not a PreferenceScreen"));
                }
            }

            PreferenceScreen rootScreen = (PreferenceScreen) preference;
            PreferenceManager currentManager = this.mPreferenceManager;
            PreferenceGroup currentScreen = currentManager.mPreferenceScreen;
            boolean screenChanged;

            // The manager's screen is swapped only when it differs from the current one, and the
            // old screen is detached first. If the same screen is passed in again, nothing below
            // changes.
            if (rootScreen != currentScreen) {

                if (currentScreen != null) {
                    currentScreen.onDetached();
                }
                currentManager.mPreferenceScreen = rootScreen;
                screenChanged = true;
            } else {
                screenChanged = false;
            }

            // mHavePrefs is set for any new non-null screen. Message 1 is posted only once
            // initialisation is done and none is already queued, so repeated swaps never queue
            // duplicates.
            if (screenChanged && rootScreen != null) {

                mHavePrefs = true;

                if (mInitDone) {

                    Handler handler = this.mHandler;

                    if (!handler.hasMessages(1)) {

                        handler.obtainMessage(1).sendToTarget();
                    }
                }
            }

            // Every lookup is null-checked, so a key that the XML does not contain is skipped
            // rather than causing a crash.
            Preference prefManual = findPreference("HELP_PREF_MANUAL");
            if (prefManual != null) {
                prefManual.mOnClickListener = new HelpPreferenceClickListener(this, 0);
            }
            Preference prefTutorial = findPreference("HELP_PREF_TUTORIAL");
            if (prefTutorial != null) {
                prefTutorial.mOnClickListener = new HelpPreferenceClickListener(this, 5);
            }
            Preference prefFeedback = findPreference("HELP_PREF_SEND_FEEDBACK");
            if (prefFeedback != null) {
                prefFeedback.mOnClickListener = new HelpPreferenceClickListener(this, 6);
            }
            Preference prefPlayStore = findPreference("HELP_PREF_VISIT_IN_PLAY_STORE");
            if (prefPlayStore != null) {
                prefPlayStore.mOnClickListener = new HelpPreferenceClickListener(this, 7);
            }
            Preference prefShare = findPreference("HELP_PREF_SHARE_APP");
            if (prefShare != null) {
                prefShare.mOnClickListener = new HelpPreferenceClickListener(this, 8);
            }
            Preference prefFontPlus = findPreference("HELP_PREF_FONT_PLUS");
            if (prefFontPlus != null) {
                prefFontPlus.mOnClickListener = new HelpPreferenceClickListener(this, 10);
            }
            Preference prefRewarded = findPreference("HELP_PREF_REWARDED");
            if (prefRewarded != null) {
                prefRewarded.mOnClickListener = new HelpPreferenceClickListener(this, 12);
            }
            // The version entry gets fixed summary text and no click listener.
            Preference prefAppVersion = findPreference("HELP_PREF_APP_VERSION");
            if (prefAppVersion != null) {
                prefAppVersion.setSummary("1.26.3 - Google Play (Build 84)");
            }
            Preference prefPrivacy = findPreference("HELP_PREF_PRIVACY_POLICY");
            if (prefPrivacy != null) {
                prefPrivacy.mOnClickListener = new HelpPreferenceClickListener(this, 13);
            }
            Preference prefDisclaimer = findPreference("HELP_PREF_DISCLAIMER");
            if (prefDisclaimer != null) {
                prefDisclaimer.mOnClickListener = new HelpPreferenceClickListener(this, 1);
            }
            Preference prefOpenSource = findPreference("HELP_PREF_OPEN_SOURCE");
            if (prefOpenSource != null) {
                prefOpenSource.mOnClickListener = new HelpPreferenceClickListener(this, 2);
            }
            Preference prefMoreApps = findPreference("HELP_PREF_MORE_APPS");
            if (prefMoreApps != null) {
                prefMoreApps.mOnClickListener = new HelpPreferenceClickListener(this, 3);
            }
            Preference prefWebsite = findPreference("HELP_PREF_BSS_WEBSITE");
            if (prefWebsite != null) {
                prefWebsite.mOnClickListener = new HelpPreferenceClickListener(this, 4);
            }
        }
    }
}
