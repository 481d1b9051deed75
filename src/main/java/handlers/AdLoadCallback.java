package handlers;

import android.view.View;

import com.dorrovel.fontsize.R;
import com.dorrovel.fontsize.about.RewardedActivity;
import com.google.android.gms.internal.ads.mu;

/** The result of loading the rewarded ad: a loaded ad can be started, a failure is said. */
public final class AdLoadCallback implements mu.LoadCallback {

    public final RewardedActivity activity;

    public AdLoadCallback(RewardedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(mu ad) {
        activity.interstitialAd = ad;
        activity.loadingBar.setVisibility(View.GONE);
        activity.loadingText.setVisibility(View.GONE);
        activity.startButton.setEnabled(true);
    }

    @Override
    public void onAdFailedToLoad(String error) {
        activity.interstitialAd = null;
        activity.loadingBar.setVisibility(View.GONE);
        activity.loadingText.setText(R.string.ad_load_failed);
    }
}
