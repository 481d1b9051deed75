/*
 * Checks the Manual, Disclaimer and Open source screens: their toolbar titles, their mail links,
 * and which paragraphs and licences are visible.
 */
package com.dorrovel.fontsize.about;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dorrovel.fontsize.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import compat.AppCompatActivity;

import static com.dorrovel.fontsize.Views.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AboutScreensTest {

    /**
     * Reads the title from the action bar's inner toolbar rather than from the activity title.
     */
    static String toolbarTitle(AppCompatActivity activity) {
        return activity.getSupportActionBar().mDecorToolbar.mToolbar.getTitle().toString();
    }

    /**
     * Each screen's feedback link must start a SENDTO intent with a mailto URI.
     */
    static void assertMailLinkSendsMail(Activity activity) {
        activity.findViewById(R.id.tvFeedbackMailLink).performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:feedback@example.com", mail.getDataString());
    }

    @Test
    public void manualShowsTitleAndMails() {
        ManualActivity activity = start(ManualActivity.class);
        // The Manual screen is titled "Help".
        assertEquals("Help", toolbarTitle(activity));
        assertMailLinkSendsMail(activity);
    }

    @Test
    public void disclaimerHidesParagraphsOneAndThree() {
        DisclaimerActivity activity = start(DisclaimerActivity.class);
        assertEquals("Disclaimer", toolbarTitle(activity));
        // Only the second disclaimer paragraph is visible.
        assertEquals(View.GONE, activity.findViewById(R.id.tvDisclaimer1).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvDisclaimer2).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tvDisclaimer3).getVisibility());
        assertMailLinkSendsMail(activity);
    }

    @Test
    public void openSourceShowsSecondLicenceOnMoreLicenses() {
        OpenSourceActivity activity = start(OpenSourceActivity.class);
        assertEquals("Open source licenses", toolbarTitle(activity));
        // The second licence stays hidden until "More licenses" is tapped.
        assertEquals(View.GONE, activity.findViewById(R.id.tvTextLic2).getVisibility());

        tap(activity, "More licenses");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvHeaderLic2).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvCopyRightLic2).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvTextLic2).getVisibility());
    }
}
