/*
 * Shows an onboarding pager. onCreate inflates OnBoardingBinding, sets its root as the content
 * view and gives the ViewPager2 an OnBoardingPagerAdapter. It then links the
 * ScrollingPagerIndicator to that pager through a ViewPager2Attacher.
 */
package com.dorrovel.fontsize.about;

import indicator.ViewPager2Attacher;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import databinding.OnBoardingBinding;

import adapter.OnBoardingPagerAdapter;

import kotlin.jvm.internal.Intrinsics;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class TutorialActivity extends FragmentActivity {

    public OnBoardingBinding binding;
    public final int startPage = 1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding is stored in a field before use, and each later read of the field is checked
        // for null.
        this.binding = OnBoardingBinding.inflate(this.getLayoutInflater());
        ConstraintLayout root = binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");

        setContentView(root);

        OnBoardingBinding onBoardingBinding = binding;

        if (onBoardingBinding != null) {
            ViewPager2 viewPager2 = onBoardingBinding.vpFragmentHolder;
            Intrinsics.checkNotNullExpressionValue(viewPager2, "binding.vpFragmentHolder");
            OnBoardingPagerAdapter adapter = new OnBoardingPagerAdapter(this, this);
            // The adapter is set before the indicator is attached, because the attacher reads the
            // pager's adapter when it connects.
            viewPager2.setAdapter(adapter);

            OnBoardingBinding binding1 = this.binding;

            if (binding1 != null) {
                ScrollingPagerIndicator indicator = binding1.indicator;
                Intrinsics.checkNotNullExpressionValue(indicator, "binding.indicator");
                indicator.attachToPager(viewPager2, new ViewPager2Attacher());

            } else {
                // This call always throws an exception naming "binding", so the throw null after
                // it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
