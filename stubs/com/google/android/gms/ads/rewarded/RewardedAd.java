// Stand-in for the ads SDK's rewarded ad (not rebuilt): there is no ad unless a test queues one, and a
// shown ad reports the reward only when the queued ad says so.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import ads.AdRequest;

import java.util.ArrayDeque;
import java.util.Deque;

public final class RewardedAd {

    public interface LoadCallback {
        void onAdLoaded(RewardedAd ad);

        void onAdFailedToLoad(String error);
    }

    public interface RewardListener {
        void onUserEarnedReward();
    }

    static final Deque<RewardedAd> QUEUE = new ArrayDeque<>();

    final boolean earnsReward;

    public RewardedAd(boolean earnsReward) {
        this.earnsReward = earnsReward;
    }

    /** Makes the next load find this ad. For tests. */
    public static void queue(RewardedAd ad) {
        QUEUE.add(ad);
    }

    public static void load(Context context, String adUnitId, AdRequest request, LoadCallback callback) {
        // Answers before returning; the ads SDK calls back later, after a network request.
        RewardedAd ad = QUEUE.poll();
        if (ad == null) {
            callback.onAdFailedToLoad("No fill.");
        } else {
            callback.onAdLoaded(ad);
        }
    }

    public void show(Activity activity, RewardListener listener) {
        if (earnsReward) {
            listener.onUserEarnedReward();
        }
    }
}
