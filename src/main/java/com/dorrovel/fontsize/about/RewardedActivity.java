/*
 * Builds a screen that loads a rewarded ad and shows how much reward time is left. onCreate titles
 * the toolbar, builds one AdRequest and binds the views. It reads REWARDED_TIMESTAMP from the
 * private preferences file and shows the time remaining until then. It then starts an asynchronous
 * RewardedAd load with an AdLoadCallback and connects the start button, up button and
 * swipe-to-refresh. The callback and both listeners receive this activity, so its public fields
 * are the state they share.
 */
package com.dorrovel.fontsize.about;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.ToolbarWidgetWrapper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ads.AdRequest;

import kotlin.jvm.internal.Intrinsics;

import com.dorrovel.fontsize.R;
import com.google.android.gms.ads.rewarded.RewardedAd;

import compat.AppCompatActivity;
import compat.RequestBuilder;
import compat.WindowDecorActionBar;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;

import handlers.ActivityClickListener;
import handlers.AdLoadCallback;
import handlers.RefreshListener;

import reflection.ClassReference;
import reflection.Reflection;

import core.ViewCompat;

import text.StringsKt;

public final class RewardedActivity extends AppCompatActivity {

    public static final int DEFAULT_MODE = 0;

    public Button startButton;
    public ProgressBar loadingBar;
    public TextView leftHoursText;
    public TextView loadingText;
    public RewardedAd rewardedAd;
    public AdRequest adRequest;
    public SwipeRefreshLayout swipeLayout;
    public boolean isAdShowing;
    public long rewardedTimestamp;

    static {
        // Resolves the Kotlin simple name of this class; the result is not kept.
        Class jClass = Reflection.getOrCreateKotlinClass(RewardedActivity.class).jClass;
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        // Anonymous classes skip the whole lookup. Local classes take the part of their name after
        // the enclosing method or constructor name plus '$'. Other classes are looked up in
        // ClassReference.simpleNames, and primitive array types get "Array" appended.
        if (!jClass.isAnonymousClass()) {
            if (jClass.isLocalClass()) {
                String simpleName = jClass.getSimpleName();
                Method enclosingMethod = jClass.getEnclosingMethod();
                String delimiter;
                if (enclosingMethod != null) {
                    delimiter = enclosingMethod.getName() + "$";
                    StringsKt.substringAfter(simpleName, delimiter);
                } else {
                    Constructor enclosingConstructor = jClass.getEnclosingConstructor();
                    if (enclosingConstructor == null) {
                        int index = StringsKt.indexOf$default(simpleName, '$', 0, false, 6);
                        if (index != -1) {
                            index++;
                            Intrinsics.checkNotNullExpressionValue(simpleName.substring(index, simpleName.length()),
                                    "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        }
                    } else {
                        delimiter = enclosingConstructor.getName() + "$";
                        StringsKt.substringAfter(simpleName, delimiter);
                    }
                }
            } else {
                boolean isArray = jClass.isArray();
                LinkedHashMap simpleNames = ClassReference.simpleNames;
                if (isArray) {
                    Class componentType = jClass.getComponentType();
                    if (componentType.isPrimitive()) {
                        String name = (String) simpleNames.get(componentType.getName());
                        if (name != null) {
                            name.concat("Array");
                        }
                    }
                } else {
                    String name = (String) simpleNames.get(jClass.getName());
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rewarded);

        WindowDecorActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {

            String text = actionBar.mContext.getString(R.string.pref_remove_ads_72h);
            ToolbarWidgetWrapper v = (ToolbarWidgetWrapper) actionBar.mDecorToolbar;

            v.mTitleSet = true;
            v.mTitle = text;

            if ((v.mDisplayOpts & ActionBar.DISPLAY_SHOW_TITLE) != 0) {
                Toolbar toolbar = v.mToolbar;

                toolbar.setTitle(text);

                if (v.mTitleSet) {

                    ViewCompat.setAccessibilityPaneTitle(toolbar.getRootView(), text);
                }
            }
        }

        // The request built here is stored in adRequest and reused for the ad load below.
        RequestBuilder builder = new RequestBuilder(8, 0);
        adRequest = new AdRequest(builder);

        View btStartView = findViewById(R.id.btStartAd);
        // Each lookup is checked for null, so a missing view throws a NullPointerException here
        // whose message names the findViewById call.
        Intrinsics.checkNotNullExpressionValue(btStartView, "findViewById(R.id.btStartAd)");
        startButton = (Button) btStartView;

        View pbLoadView = findViewById(R.id.pbLoadAd);
        Intrinsics.checkNotNullExpressionValue(pbLoadView, "findViewById(R.id.pbLoadAd)");
        loadingBar = (ProgressBar) pbLoadView;

        View tvLeftHoursView = findViewById(R.id.tvLeftHours);
        Intrinsics.checkNotNullExpressionValue(tvLeftHoursView, "findViewById(R.id.tvLeftHours)");
        leftHoursText = (TextView) tvLeftHoursView;

        View tvLoadingView = findViewById(R.id.tvLoading);
        Intrinsics.checkNotNullExpressionValue(tvLoadingView, "findViewById(R.id.tvLoading)");
        loadingText = (TextView) tvLoadingView;

        View swipeView = findViewById(R.id.swipe);
        Intrinsics.checkNotNullExpressionValue(swipeView, "findViewById(R.id.swipe)");
        swipeLayout = (SwipeRefreshLayout) swipeView;

        // When no timestamp is stored it defaults to 0, which makes the remaining time negative so
        // the left-hours text is left as the layout set it.
        rewardedTimestamp = getSharedPreferences(
                "com.dorrovel.fontsize.privacy",
                MODE_PRIVATE).getLong(
                "REWARDED_TIMESTAMP",
                0);

        // Milliseconds from now until the stored timestamp; the value is positive only while that
        // moment is still in the future.
        long currentTime = rewardedTimestamp - System.currentTimeMillis();

        if (currentTime > 0) {

            // Truncates to whole hours and then adds one. For example, 90 minutes (5,400,000 ms)
            // gives 1 + 1 = 2, and 30 minutes gives 0 + 1 = 1.
            int leftHours = (int) (currentTime / 1000 / 3600) + 1;

            // A value of 1 means under an hour remains and shows the less-than-one-hour text.
            // Values above 72 show whole days, so 100 gives 4. Values from 2 to 72 are shown as
            // hours.
            if (leftHours < 2 && leftHours >= 0) {

                leftHoursText.setText(getString(R.string.less_one_hour_left_rewarded));

            } else if (leftHours > (3 * 24)) {
                int days = leftHours / 24;
                leftHoursText.setText(getString(R.string.left_rewarded_days, String.valueOf(days)));
            } else {
                leftHoursText.setText(getString(R.string.left_rewarded_hours, String.valueOf(leftHours)));
            }
        }

        String rewardedAdId = getString(R.string.interstitial_rewarded_ad_id);
        // The load finishes asynchronously, and its result goes to the AdLoadCallback, which holds
        // this activity.
        RewardedAd.load(this, rewardedAdId, adRequest, new AdLoadCallback(this));

        startButton.setOnClickListener(new ActivityClickListener(3, this));

        // Looks up the action bar a second time to turn on the up button the same way
        // AboutActivity does: bit 4 is set and the other bits are kept.
        WindowDecorActionBar actionBar2 = getSupportActionBar();

        if (actionBar2 != null) {
            // show the home-as-up button
            ToolbarWidgetWrapper v = (ToolbarWidgetWrapper) actionBar2.mDecorToolbar;
            int displayOptions = v.mDisplayOpts;
            actionBar2.mDisplayHomeAsUpSet = true;
            v.setDisplayOptions(displayOptions & ~ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_HOME_AS_UP);
        }

        // The refresh listener also receives this activity, so a swipe can act on the same fields.
        swipeLayout.setOnRefreshListener(new RefreshListener(this));
    }
}
