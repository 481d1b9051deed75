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

    static void assertPage(Activity activity, OnBoardingBinding binding, int page, String title) {
        assertEquals(page, binding.vpFragmentHolder.getCurrentItem());
        assertEquals(page, binding.indicator.mCurrentPosition);
        assertNotNull(text(activity.findViewById(R.id.vpFragmentHolder), title));
    }

    @Test
    public void tutorialShowsTheFirstPageAndItsDotFollowsThePager() {
        TutorialActivity activity = start(TutorialActivity.class);
        assertEquals(3, activity.binding.indicator.mDotCount);
        assertPage(activity, activity.binding, 0, "Pick a size");
        ViewPager2 pager = activity.binding.vpFragmentHolder;
        pager.layout(0, 0, 400, 600);
        pager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 300, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 100, 300, 0));
        assertPage(activity, activity.binding, 1, "Add your own");
    }

    @Test
    public void onBoardingIgnoresBackAndItsLastPageButtonFinishesIt() {
        OnBoardingActivity activity = start(OnBoardingActivity.class);
        assertPage(activity, activity.binding, 0, "Pick a size");
        assertNull(text(activity.getWindow().getDecorView(), "Get started"));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        activity.binding.vpFragmentHolder.setCurrentItem(2);
        assertPage(activity, activity.binding, 2, "Home-screen widgets");
        tap(activity, "Get started");
        assertTrue(activity.isFinishing());
    }
}
