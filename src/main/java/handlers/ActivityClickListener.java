package handlers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorrovel.fontsize.R;

/**
 * Click actions of the about screens, chosen by code: 0 the disclaimer's and 1 the manual's mail
 * link, 2 the open source screen's More licenses.
 */
public final class ActivityClickListener implements View.OnClickListener {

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
        }
    }

    /** Opens a mail to the feedback address, with the app's name as subject. */
    public static void sendMail(Context context) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + context.getString(R.string.feedback_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        context.startActivity(intent);
    }
}
