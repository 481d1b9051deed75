// Stand-in for the ScrollingPagerIndicator library's ViewPager2Attacher under another name.
package indicator;

public class OnBoardingPageListener extends ViewPager2Attacher {
}
