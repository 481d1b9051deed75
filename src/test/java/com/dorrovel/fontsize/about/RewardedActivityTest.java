/*
 * Checks the rewarded-ad screen: the time left derived from a stored expiry time, the state when
 * no ad loads, the 72-hour reward set by the start button, and a reload by pull to refresh.
 */
package com.dorrovel.fontsize.about;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.dorrovel.fontsize.R;
import com.google.android.gms.ads.rewarded.RewardedAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.dorrovel.fontsize.Views.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class RewardedActivityTest {

    /**
     * commit writes the expiry time synchronously, before the activity reads it on creation.
     */
    static String timeLeftFor(long millisFromNow) {
        RuntimeEnvironment.getApplication().getSharedPreferences("com.dorrovel.fontsize.privacy", Context.MODE_PRIVATE)
                .edit().putLong("REWARDED_TIMESTAMP", System.currentTimeMillis() + millisFromNow).commit();
        return start(RewardedActivity.class).leftHoursText.getText().toString();
    }

    @Test
    public void timeLeftShowsLessThanAnHourHoursOrDays() {
        // 30 minutes shows as less than one hour.
        assertEquals("Less than one hour left", timeLeftFor(30 * 60_000L));
        // 10 hours and 1 minute shows as 11 hours, so a part hour counts as a whole one.
        assertEquals("11 hours left", timeLeftFor(10 * 3_600_000L + 60_000L));
        // 100 hours shows as 4 days, the whole days in 100 / 24 ≈ 4.17.
        assertEquals("4 days left", timeLeftFor(100 * 3_600_000L));
        // An expiry time in the past shows no text.
        assertEquals("", timeLeftFor(-1000L));
    }

    @Test
    public void withoutAnAdTheScreenSaysLoadingFailed() {
        // Nothing is queued, so the ad fails to load.
        RewardedActivity activity = start(RewardedActivity.class);
        assertEquals(activity.getString(R.string.ad_load_failed), activity.loadingText.getText().toString());
        assertEquals(View.GONE, activity.loadingBar.getVisibility());
        assertFalse(activity.startButton.isEnabled());
    }

    @Test
    public void startShowsTheQueuedAdAndItsRewardLastsSeventyTwoHours() {
        // Queued before start so the first load gets an ad.
        RewardedAd.queue(new RewardedAd(true));
        RewardedActivity activity = start(RewardedActivity.class);
        assertTrue(activity.startButton.isEnabled());
        long before = System.currentTimeMillis();
        activity.startButton.performClick();
        long stored = activity.getSharedPreferences("com.dorrovel.fontsize.privacy", 0).getLong("REWARDED_TIMESTAMP", 0);
        // The stored expiry time must be 72 hours after a moment between just before and just
        // after the click.
        assertTrue(stored >= before + 72 * 3_600_000L && stored <= System.currentTimeMillis() + 72 * 3_600_000L);
        assertEquals("72 hours left", activity.leftHoursText.getText().toString());
    }

    @Test
    public void pullToRefreshLoadsTheAdAgain() {
        RewardedActivity activity = start(RewardedActivity.class);
        // Queued after start, so the first load fails and only a refresh can enable the button.
        RewardedAd.queue(new RewardedAd(false));
        // The swipe layout must have a size before it can measure a pull.
        activity.swipeLayout.layout(0, 0, 400, 800);
        activity.swipeLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200, 100, 0));
        // A drag of 400 pixels from y=100 to y=500 triggers the refresh that loads the queued ad.
        activity.swipeLayout.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 200, 500, 0));
        assertTrue(activity.startButton.isEnabled());
        assertFalse(activity.swipeLayout.isRefreshing());
    }
}
