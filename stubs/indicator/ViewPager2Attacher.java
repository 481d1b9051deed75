// Stand-in for the ScrollingPagerIndicator library's ViewPager2Attacher: keeps the dots on the pager's page.
package indicator;

import androidx.viewpager2.widget.ViewPager2;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public class ViewPager2Attacher {

    public void attachToPager(ScrollingPagerIndicator indicator, ViewPager2 pager) {
        // The count is read once here, while the library also follows later adapter changes.
        indicator.setDotCount(pager.getAdapter().getItemCount());
        indicator.setCurrentPosition(pager.getCurrentItem());
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                indicator.setCurrentPosition(position);
            }
        });
    }
}
