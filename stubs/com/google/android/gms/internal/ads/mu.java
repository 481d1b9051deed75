// Stand-in for the ads SDK's rewarded ad (not rebuilt): there is no ad unless a test queues one, and a
// shown ad reports the reward only when the queued ad says so.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import ads.AdRequest;

import java.util.ArrayDeque;
import java.util.Deque;

public final class mu {

    public interface LoadCallback {
        void onAdLoaded(mu ad);

        void onAdFailedToLoad(String error);
    }

    public interface RewardListener {
        void onUserEarnedReward();
    }

    static final Deque<mu> QUEUE = new ArrayDeque<>();

    final boolean earnsReward;

    public mu(boolean earnsReward) {
        this.earnsReward = earnsReward;
    }

    /** Makes the next load find this ad. For tests. */
    public static void queue(mu ad) {
        QUEUE.add(ad);
    }

    /** load */
    public static void a(Context context, String adUnitId, AdRequest request, LoadCallback callback) {
        mu ad = QUEUE.poll();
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
