/*
 * Shows the disclaimer layout and connects its feedback mail link to an ActivityClickListener with
 * code 0. It titles the toolbar with the disclaimer string and hides the first and third
 * disclaimer text views.
 */
package com.dorrovel.fontsize.about;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.ToolbarWidgetWrapper;

import com.dorrovel.fontsize.R;

import compat.AppCompatActivity;
import compat.WindowDecorActionBar;

import handlers.ActivityClickListener;

import core.ViewCompat;

public final class DisclaimerActivity extends AppCompatActivity {

    public static final int DEFAULT_MODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_disclaimer);

        TextView tvEmailLink = findViewById(R.id.tvFeedbackMailLink);

        if (tvEmailLink != null) {

            tvEmailLink.setOnClickListener(new ActivityClickListener(0, this));
        }

        WindowDecorActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {

            String text = actionBar.mContext.getString(R.string.disclaimer);
            ToolbarWidgetWrapper v = (ToolbarWidgetWrapper) actionBar.mDecorToolbar;

            // The title is always stored in the wrapper, but it reaches the Toolbar only when the
            // DISPLAY_SHOW_TITLE bit is on. Because mTitleSet was set just above, the
            // accessibility pane title is always updated inside that branch.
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

        // Both views are null-checked, so a layout variant that lacks either one is tolerated.
        TextView tvDisclaimer1 = findViewById(R.id.tvDisclaimer1);

        if (tvDisclaimer1 != null) {

            tvDisclaimer1.setVisibility(View.GONE);
        }

        TextView tvDisclaimer3 = findViewById(R.id.tvDisclaimer3);

        if (tvDisclaimer3 != null) {

            tvDisclaimer3.setVisibility(View.GONE);
        }
    }
}
