/*
 * Inflates the onboarding layout and looks up its pager and page indicator by id, keeping them
 * together with the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrovel.fontsize.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/** The views of the on_boarding layout. */
public final class OnBoardingBinding {

    public final ConstraintLayout root;
    public final ViewPager2 vpFragmentHolder;
    public final ScrollingPagerIndicator indicator;

    /**
     * The cast throws ClassCastException if the layout's root is not a ConstraintLayout, and
     * findViewById returns null for a missing id.
     */
    OnBoardingBinding(View root) {
        this.root = (ConstraintLayout) root;
        this.vpFragmentHolder = root.findViewById(R.id.vpFragmentHolder);
        this.indicator = root.findViewById(R.id.indicator);
    }

    public static OnBoardingBinding inflate(LayoutInflater inflater) {
        // With a null parent nothing is attached, so the caller must add or set the root view
        // itself.
        return new OnBoardingBinding(inflater.inflate(R.layout.on_boarding, null, false));
    }
}
