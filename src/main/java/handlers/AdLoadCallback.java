/*
 * Applies the result of a rewarded-ad load to the activity's screen: a loaded ad is kept and the
 * start button is enabled, while a failure hides the spinner and shows a failure message.
 */
package handlers;

import android.view.View;

import com.dorrovel.fontsize.R;
import com.dorrovel.fontsize.about.RewardedActivity;
import com.google.android.gms.ads.rewarded.RewardedAd;

/** The result of loading the rewarded ad: a loaded ad can be started, a failure is said. */
public final class AdLoadCallback implements RewardedAd.LoadCallback {

    public final RewardedActivity activity;

    public AdLoadCallback(RewardedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        // Keeping the ad on the activity is what lets the start action show it later.
        activity.rewardedAd = ad;
        activity.loadingBar.setVisibility(View.GONE);
        activity.loadingText.setVisibility(View.GONE);
        activity.startButton.setEnabled(true);
    }

    @Override
    public void onAdFailedToLoad(String error) {
        // Clearing the ad stops an older ad from being shown; the start button is left as it is.
        activity.rewardedAd = null;
        activity.loadingBar.setVisibility(View.GONE);
        activity.loadingText.setText(R.string.ad_load_failed);
    }
}
