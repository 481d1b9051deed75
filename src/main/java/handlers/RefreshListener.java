/*
 * On a pull-to-refresh, puts the rewarded screen back into its loading state and starts a new ad
 * load, whose result goes to an AdLoadCallback for the same activity.
 */
package handlers;

import android.view.View;

import com.dorrovel.fontsize.R;
import com.dorrovel.fontsize.about.RewardedActivity;
import com.google.android.gms.ads.rewarded.RewardedAd;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Pull-to-refresh on the rewarded screen loads the ad again. */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final RewardedActivity activity;

    public RefreshListener(RewardedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // Start stays disabled until a successful load enables it again.
        activity.startButton.setEnabled(false);
        activity.loadingBar.setVisibility(View.VISIBLE);
        activity.loadingText.setVisibility(View.VISIBLE);
        activity.loadingText.setText(R.string.ad_loading);
        RewardedAd.load(activity, activity.getString(R.string.interstitial_rewarded_ad_id), activity.adRequest, new AdLoadCallback(activity));
        // The swipe spinner stops at once, because the load runs asynchronously and the screen's
        // own loading bar shows the progress meanwhile.
        activity.swipeLayout.setRefreshing(false);
    }
}
