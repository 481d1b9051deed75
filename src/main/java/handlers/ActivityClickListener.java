package handlers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorrovel.fontsize.R;
import com.dorrovel.fontsize.about.RewardedActivity;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * Click actions of the about screens, chosen by code: 0 the disclaimer's and 1 the manual's mail
 * link, 2 the open source screen's More licenses, 3 the rewarded screen's Start.
 */
public final class ActivityClickListener implements View.OnClickListener {

    /**
     * 72 hours, 259,200,000 ms.
     */
    static final long REWARD_MILLIS = 72 * 3600 * 1000L;

    public final int code;
    public final Activity activity;

    public ActivityClickListener(int code, Activity activity) {
        this.code = code;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 0:
            case 1:
                sendMail(activity);
                break;
            case 2:
                activity.findViewById(R.id.tvHeaderLic2).setVisibility(View.VISIBLE);
                activity.findViewById(R.id.tvCopyRightLic2).setVisibility(View.VISIBLE);
                activity.findViewById(R.id.tvTextLic2).setVisibility(View.VISIBLE);
                break;
            case 3:
                // Code 3 must come from RewardedActivity, or this cast throws.
                showRewardedAd((RewardedActivity) activity);
                break;
        }
    }

    /** Shows the loaded ad once; its reward removes ads for 72 hours from now. */
    static void showRewardedAd(RewardedActivity activity) {
        RewardedAd ad = activity.rewardedAd;
        if (ad == null) {
            return;
        }
        // Cleared and disabled before showing so a second tap cannot show the same ad again; a new
        // one comes only from loading.
        activity.rewardedAd = null;
        activity.startButton.setEnabled(false);
        ad.show(activity, () -> {
            // Stores the expiry time, not the time of the reward.
            activity.rewardedTimestamp = System.currentTimeMillis() + REWARD_MILLIS;
            activity.getSharedPreferences("com.dorrovel.fontsize.privacy", Context.MODE_PRIVATE).edit()
                    .putLong("REWARDED_TIMESTAMP", activity.rewardedTimestamp).apply();
            // REWARD_MILLIS / 3600000 gives 72, the hours shown.
            activity.leftHoursText.setText(activity.getString(R.string.left_rewarded_hours, String.valueOf(REWARD_MILLIS / 3600000)));
        });
    }

    /** Opens a mail to the feedback address, with the app's name as subject. */
    public static void sendMail(Context context) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + context.getString(R.string.feedback_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        context.startActivity(intent);
    }
}
