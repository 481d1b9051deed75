/*
 * Starts an activity under Robolectric, adds sizes through the activity's view model, and prints
 * the visible screen as text. The system properties choose which activity to start and which sizes
 * to add. The screen is printed by a depth-first walk that shows text, buttons, image-button
 * descriptions and toolbar menu titles.
 */
package com.dorrovel.fontsize;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Menu;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toolbar;

import fragment.FragmentHostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric and prints what its screen shows, with sizes stored by -Dsizes=90,120. Not part of the test suite:
 * run it with -Dtest=AppLauncher, and -Dactivity=<class> for another activity than the launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        String name = System.getProperty("activity", "");
        // With no activity property, it starts the package's launcher activity; otherwise it
        // starts the named class.
        Intent intent = name.isEmpty()
                ? RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.dorrovel.fontsize")
                : new Intent().setClassName("com.dorrovel.fontsize", name);
        // buildActivity needs a concrete class, so the class name is taken from the intent's
        // component. asSubclass throws if the class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        for (String size : System.getProperty("sizes", "").split(",")) {
            if (!size.isEmpty()) {
                // The cast requires the started activity to be a FragmentHostActivity. Entries are
                // trimmed, so "90, 120" works, and blank entries, including those from the default
                // empty property, are skipped.
                FontSizeViewModel.of((FragmentHostActivity) activity).add(Integer.parseInt(size.trim()));
            }
        }
        // Runs the posted main-thread work so the added sizes are on screen before printing.
        shadowOf(activity.getMainLooper()).idle();
        System.out.println("== " + type.getSimpleName() + ": " + activity.getTitle());
        print(activity.getWindow().getDecorView());
    }

    static void print(View view) {
        // An invisible or gone view hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Button extends TextView, so buttons are caught here and printed in brackets.
            System.out.println((view instanceof Button ? "[" + ((TextView) view).getText() + "]" : ((TextView) view).getText()));
        } else if (view instanceof ImageButton && view.getContentDescription() != null) {
            System.out.println("[" + view.getContentDescription() + "]");
        }
        if (view instanceof Toolbar) {
            // Menu items are not child views, so they are printed separately.
            Menu menu = ((Toolbar) view).getMenu();
            for (int i = 0; i < menu.size(); i++) {
                System.out.println("menu: " + menu.getItem(i).getTitle());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
