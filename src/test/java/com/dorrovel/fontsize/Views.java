package com.dorrovel.fontsize;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/** Test helpers: start an activity and find what its screen shows. */
public final class Views {

    public static <T extends Activity> T start(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        // setup() runs create through resume; idling then runs the work those steps posted.
        idle(activity);
        return activity;
    }

    public static void idle(Activity activity) {
        shadowOf(activity.getMainLooper()).idle();
    }

    /** The shown TextView with exactly this text, or null. */
    public static TextView text(View view, String text) {
        // A view that is not visible hides its subtree from the search.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Exact match on the full text; the first match in depth-first order wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the list row or view that shows the text. */
    public static void tap(Activity activity, String text) {
        View view = text(activity.getWindow().getDecorView(), text);
        // Climbs to the nearest ancestor with a click listener, because a row may hold the
        // listener rather than its text. Fails if the text is not shown or no ancestor has a
        // listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }
}
