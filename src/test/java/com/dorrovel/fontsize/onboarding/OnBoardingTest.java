/*
 * Checks the tutorial pager and its page indicator under swipes sent through the window, and
 * checks that onboarding ignores back and ends only from its last page's button.
 */
package com.dorrovel.fontsize.onboarding;

import android.app.Activity;
import android.view.MotionEvent;

import androidx.viewpager2.widget.ViewPager2;

import com.dorrovel.fontsize.R;
import com.dorrovel.fontsize.about.TutorialActivity;

import databinding.OnBoardingBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dorrovel.fontsize.Views.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class OnBoardingTest {

    /**
     * A page counts as shown only if the pager, the indicator dot and the visible title all agree.
     */
    static void assertPage(Activity activity, OnBoardingBinding binding, int page, String title) {
        assertEquals(page, binding.vpFragmentHolder.getCurrentItem());
        assertEquals(page, binding.indicator.mCurrentPosition);
        assertNotNull(text(activity.findViewById(R.id.vpFragmentHolder), title));
    }

    @Test
    public void tutorialShowsTheFirstPageAndItsDotFollowsThePager() {
        TutorialActivity activity = start(TutorialActivity.class);
        // Three pages give three dots.
        assertEquals(3, activity.binding.indicator.mDotCount);
        assertPage(activity, activity.binding, 0, "Pick a size");
        // A swipe across 20% of the width does not turn the page.
        swipe(activity, 0.2f);
        assertPage(activity, activity.binding, 0, "Pick a size");
        swipe(activity, 0.6f);
        assertPage(activity, activity.binding, 1, "Add your own");
        // A swipe the other way returns to the first page.
        swipe(activity, -0.6f);
        assertPage(activity, activity.binding, 0, "Pick a size");
    }

    /** A one-finger swipe through the window across the given part of the pager's width (negative: rightwards). */
    static void swipe(TutorialActivity activity, float part) {
        ViewPager2 pager = activity.binding.vpFragmentHolder;
        int[] at = new int[2];
        pager.getLocationInWindow(at);
        // dx is half the swept distance, so a swipe goes from the centre plus dx to the centre
        // minus dx. For example, part 0.6 on a 400-pixel pager gives dx 120 and a 240-pixel swipe,
        // which is 0.6 of the width.
        float x = at[0] + pager.getWidth() / 2f, y = at[1] + pager.getHeight() / 2f, dx = part * pager.getWidth() / 2;
        // Sent through the activity so the window routes the touch to the pager by position; there
        // are no move events between down and up.
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x + dx, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x - dx, y, 0));
    }

    @Test
    public void onBoardingIgnoresBackAndItsLastPageButtonFinishesIt() {
        OnBoardingActivity activity = start(OnBoardingActivity.class);
        assertPage(activity, activity.binding, 0, "Pick a size");
        // The finish button appears only on the last page.
        assertNull(text(activity.getWindow().getDecorView(), "Get started"));
        activity.onBackPressed();
        // Back does not finish onboarding.
        assertFalse(activity.isFinishing());

        activity.binding.vpFragmentHolder.setCurrentItem(2);
        assertPage(activity, activity.binding, 2, "Home-screen widgets");
        tap(activity, "Get started");
        assertTrue(activity.isFinishing());
    }
}
