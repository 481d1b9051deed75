/*
 * Shows the open-source licenses layout with its second license block hidden, and titles the
 * toolbar with the licenses string. Its button is connected to an ActivityClickListener with code
 * 2.
 */
package com.dorrovel.fontsize.about;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.ToolbarWidgetWrapper;

import com.dorrovel.fontsize.R;

import compat.AppCompatActivity;
import compat.WindowDecorActionBar;

import handlers.ActivityClickListener;

import core.ViewCompat;

public final class OpenSourceActivity extends AppCompatActivity {

    public static final int DEFAULT_MODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_open_source);

        TextView tvHeaderLic2 = findViewById(R.id.tvHeaderLic2);
        TextView tvCopyRightLic2 = findViewById(R.id.tvCopyRightLic2);
        TextView tvTextLic2 = findViewById(R.id.tvTextLic2);

        // These views are used without null checks, so the layout must contain all three or
        // onCreate fails with a NullPointerException.
        tvHeaderLic2.setVisibility(View.GONE);
        tvCopyRightLic2.setVisibility(View.GONE);
        tvTextLic2.setVisibility(View.GONE);

        WindowDecorActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {

            String text = getString(R.string.open_source_licenses);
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

        // The button is not null-checked either, so it too must exist in the layout.
        Button btMoreLicenses = findViewById(R.id.btMoreLicenses);
        btMoreLicenses.setOnClickListener(new ActivityClickListener(2, this));
    }
}
