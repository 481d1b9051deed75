/*
 * Shows the onboarding screen: inflates its view binding, sets the root as content, gives the
 * ViewPager2 an adapter built from this activity, then links the scrolling indicator to the pager.
 */
package com.dorrovel.fontsize.onboarding;

import indicator.OnBoardingPageListener;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import databinding.OnBoardingBinding;

import adapter.OnBoardingPagerAdapter;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class OnBoardingActivity extends FragmentActivity {
    /**
     * Assigned in onCreate, so it is null before that call.
     */
    public OnBoardingBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = OnBoardingBinding.inflate(this.getLayoutInflater());
        ConstraintLayout root = this.binding.root;
        this.setContentView(root);
        ViewPager2 viewpager = this.binding.vpFragmentHolder;
        // The adapter must be set before attachToPager, because the indicator reads its page count
        // from the pager's adapter.
        viewpager.setAdapter(new OnBoardingPagerAdapter(this, this));
        ScrollingPagerIndicator indicator = this.binding.indicator;
        indicator.attachToPager(viewpager, new OnBoardingPageListener());
    }

    // Back navigation is ignored on this screen.
    @Override
    public final void onBackPressed() {
    }
}
