/*
 * Checks the About screen's help list, which opens an activity or a link for each entry, along
 * with its up arrow and the title shown when the debug settings fragment is hosted.
 */
package com.dorrovel.fontsize.about;

import android.content.Intent;
import android.widget.ImageButton;
import android.widget.Toolbar;

import androidx.fragment.app.BackStackRecord;

import com.dorrovel.fontsize.R;
import com.dorrovel.fontsize.ui.about.DebugSettingsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dorrovel.fontsize.Views.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    /**
     * tap climbs to the nearest clicking ancestor. getNextStartedActivity removes the intent it
     * returns, so each call sees only the intent from its own tap.
     */
    static Intent tapAndGetStarted(AboutActivity activity, String title) {
        tap(activity, title);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void helpListOpensEachEntry() {
        AboutActivity activity = start(AboutActivity.class);
        // The version row shows the name, store and build.
        assertNotNull(text(activity.getWindow().getDecorView(), "1.26.3 - Google Play (Build 84)"));

        assertEquals(ManualActivity.class.getName(), tapAndGetStarted(activity, "Manual").getComponent().getClassName());
        assertEquals(TutorialActivity.class.getName(), tapAndGetStarted(activity, "Tutorial").getComponent().getClassName());
        assertEquals(RewardedActivity.class.getName(),
                tapAndGetStarted(activity, "Remove ads for 72 hours").getComponent().getClassName());
        assertEquals(DisclaimerActivity.class.getName(), tapAndGetStarted(activity, "Disclaimer").getComponent().getClassName());
        assertEquals(OpenSourceActivity.class.getName(),
                tapAndGetStarted(activity, "Open source licenses").getComponent().getClassName());
        // External entries are checked by the data URI of the view intent they start.
        assertEquals("market://search?q=pub:Example", tapAndGetStarted(activity, "More apps").getDataString());
        assertEquals("https://example.com/", tapAndGetStarted(activity, "Website").getDataString());
        assertEquals("mailto:feedback@example.com", tapAndGetStarted(activity, "Send feedback").getDataString());
        assertEquals("market://details?id=com.dorrovel.fontsize", tapAndGetStarted(activity, "Rate this app").getDataString());
        Intent share = tapAndGetStarted(activity, "Share this app");
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // Sharing wraps a SEND intent in a chooser, so the inner intent is read from EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        assertEquals("https://example.com/privacy", tapAndGetStarted(activity, "Privacy policy").getDataString());

        tap(activity, "App version");
        // The version row is shown but starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void upArrowShowsAndGoesBack() {
        AboutActivity activity = start(AboutActivity.class);
        Toolbar toolbar = activity.getSupportActionBar().mDecorToolbar.mToolbar;
        assertNotNull(toolbar.getNavigationIcon());
        assertEquals("About", toolbar.getTitle().toString());

        // The up arrow is an ImageButton child of the toolbar, with no id to find it by, so every
        // ImageButton child is clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void debugSettingsHostedShowsEmptyTitledScreen() {
        AboutActivity activity = start(AboutActivity.class);
        // Builds the transaction by hand to add the fragment into the settings container and
        // commit it.
        BackStackRecord transaction = new BackStackRecord(activity.getSupportFragmentManager());
        DebugSettingsFragment fragment = new DebugSettingsFragment();
        transaction.doAddOp(R.id.settings, fragment, null, 2);
        transaction.commitInternal(false);
        idle(activity);

        // Hosting the fragment sets both the activity title and the toolbar title.
        assertEquals("Debug Settings", activity.getTitle().toString());
        assertEquals("Debug Settings", activity.getSupportActionBar().mDecorToolbar.mToolbar.getTitle().toString());
        assertNull(text(activity.getWindow().getDecorView(), "Manual"));
        // The fragment's inner list container holds no entries.
        assertEquals(0, ((android.view.ViewGroup) ((android.view.ViewGroup) fragment.getView()).getChildAt(0)).getChildCount());
    }
}
