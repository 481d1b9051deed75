/*
 * Shows the manual layout and connects its feedback mail link to an ActivityClickListener with
 * code 1. It also titles the toolbar with the help string.
 */
package com.dorrovel.fontsize.about;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.ToolbarWidgetWrapper;

import com.dorrovel.fontsize.R;

import compat.AppCompatActivity;
import compat.WindowDecorActionBar;

import handlers.ActivityClickListener;

import core.ViewCompat;

public final class ManualActivity extends AppCompatActivity {

    public static final int DEFAULT_MODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manual);

        TextView tvEmailLink = findViewById(R.id.tvFeedbackMailLink);

        if (tvEmailLink != null) {

            tvEmailLink.setOnClickListener(new ActivityClickListener(1, this));
        }

        WindowDecorActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {

            // The title string comes from the activity's resources here, not from the action bar's
            // context.
            String text = getString(R.string.help);
            ToolbarWidgetWrapper v = (ToolbarWidgetWrapper) actionBar.mDecorToolbar;

            v.mTitleSet = true;
            v.mTitle = text;

            // Only when DISPLAY_SHOW_TITLE (8) is among the options is the title pushed to the
            // Toolbar and announced as the pane title. For example, options of 4 keep the title
            // stored but not shown.
            if ((v.mDisplayOpts & ActionBar.DISPLAY_SHOW_TITLE) != 0) {
                Toolbar toolbar = v.mToolbar;

                toolbar.setTitle(text);

                if (v.mTitleSet) {

                    ViewCompat.setAccessibilityPaneTitle(toolbar.getRootView(), text);
                }
            }
        }
    }
}
