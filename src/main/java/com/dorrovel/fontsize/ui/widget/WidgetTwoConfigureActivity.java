/*
 * Runs the configuration screen for a widget with two size slots. It inflates the layout and
 * checks that each required child is present, then wires three buttons to listeners and reads the
 * widget id from the launching intent. For a nonzero id it loads the font unit and the scales
 * stored under slot types 21 and 22, labels the buttons and writes the scales back. Here
 * SizeWidgetRenderer does the storing and the widget update that onSizeChosen triggers, and
 * showSizeDialog sends the current scale of one slot to a SizeDialogFragment.
 */
package com.dorrovel.fontsize.ui.widget;

import render.SizeWidgetRenderer;

import bindingtwo.WidgetTwoBinding;

import dialog.SizeDialogFragment;
import dialog.SizeSelectionListener;

import model.SizeChoice;

import listener.TwoButtonClickListener;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorrovel.fontsize.R;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.analytics.FirebaseAnalytics;

import compat.AppCompatActivity;

import views.ViewFinder;

public final class WidgetTwoConfigureActivity extends AppCompatActivity implements SizeSelectionListener {

    /**
     * A missing id extra falls back to 0, which equals AppWidgetManager.INVALID_APPWIDGET_ID and
     * makes onCreate finish.
     */
    public static final int DEFAULT_ID = 0;
    public int widgetId;
    /**
     * Start scales for slots 21 and 22, replaced by stored values in onCreate and by each chosen
     * size in onSizeChosen.
     */
    public int scaleDefault = 100;
    public int scaleLarge = 120;
    public int fontUnit;

    public WidgetTwoBinding binding;
    public FirebaseAnalytics analytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            analytics = FirebaseAnalytics.getInstance(this);
        } catch (Exception ignored) {
        }

        // Any exit that sets no later result, such as the finish() for id 0, reports canceled to
        // the widget host.
        setResult(Activity.RESULT_CANCELED);

        // Bind the layout by hand; every required child view has to be present
        View view = getLayoutInflater().inflate(R.layout.activity_widget_two_configure, null, false);
        ConstraintLayout root = (ConstraintLayout) view;
        // missingId moves ahead of each lookup, so a missing btDone leaves it at R.id.btDone for
        // the exception below.
        int missingId = R.id.btSize1;
        MaterialButton defaultButton = (MaterialButton) ViewFinder.findChild(view, R.id.btSize1);
        if (defaultButton != null) {
            missingId = R.id.btSize2;
            MaterialButton largeButton = (MaterialButton) ViewFinder.findChild(view, R.id.btSize2);
            if (largeButton != null) {
                missingId = R.id.btDone;
                MaterialButton deleteButton = (MaterialButton) ViewFinder.findChild(view, R.id.btDone);
                if (deleteButton != null) {
                    missingId = R.id.space;
                    // space and widgetButtons must exist, but the binding keeps only the root and
                    // the three buttons.
                    if (ViewFinder.findChild(view, R.id.space) != null) {
                        missingId = R.id.widgetButtons;
                        if (ViewFinder.findChild(view, R.id.widgetButtons) != null) {
                            this.binding = new WidgetTwoBinding(root, defaultButton, largeButton, deleteButton, 8);
                            // The listeners get positions 0 and 1 for btSize1 and btSize2, and 2
                            // for btDone.
                            setContentView(root);

                            ((MaterialButton) this.binding.defaultButton).setOnClickListener(
                                    new TwoButtonClickListener(this, 0));
                            ((MaterialButton) this.binding.largeButton).setOnClickListener(
                                    new TwoButtonClickListener(this, 1));
                            ((MaterialButton) this.binding.deleteButton).setOnClickListener(
                                    new TwoButtonClickListener(this, 2));

                            Bundle extras = getIntent().getExtras();

                            // Without extras, widgetId keeps its field value 0.
                            if (extras != null) {
                                this.widgetId = extras.getInt(
                                        AppWidgetManager.EXTRA_APPWIDGET_ID, DEFAULT_ID);
                            }

                            // Returning here skips loading and saving sizes under id 0.
                            if (this.widgetId == DEFAULT_ID) {
                                finish();
                                return;
                            }

                            // Needed before formatSize builds the labels below.
                            this.fontUnit = SizeWidgetRenderer.loadFontUnit(this);
                            // Sizes already stored for this widget, from an earlier start of this
                            // screen, replace the initial scales.
                            this.scaleDefault = SizeWidgetRenderer.loadSize(this, this.widgetId, this.scaleDefault, 21L);
                            this.scaleLarge = SizeWidgetRenderer.loadSize(this, this.widgetId, this.scaleLarge, 22L);
                            // The labels show each slot's scale: with unit 1 as multipliers, for
                            // example 120 becomes "1.2x", else as percent.
                            ((MaterialButton) this.binding.defaultButton).setText(SizeWidgetRenderer.formatSize(this.fontUnit, this.scaleDefault));
                            ((MaterialButton) this.binding.largeButton).setText(SizeWidgetRenderer.formatSize(this.fontUnit, this.scaleLarge));

                            // Store both scales under this widget id, so each slot has a value
                            // before any dialog is used.
                            SizeWidgetRenderer.saveSize(this, this.widgetId, this.scaleDefault, 21L);
                            SizeWidgetRenderer.saveSize(this, this.widgetId, this.scaleLarge, 22L);
                            return;
                        }
                    }
                }
            }
        }
        // Only a null lookup in the chain above reaches this throw; a complete layout returns
        // earlier.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Type 21 sends scaleDefault and 22 sends scaleLarge as "size", and any other type sends 100.
     * For example, 22 with nothing stored sends 120.
     */
    public final void showSizeDialog(long type) {
        SizeDialogFragment dialog = new SizeDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putLong("bt", type);
        bundle.putInt("size",
                (type == 21L) ? this.scaleDefault
                        : ((type == 22L) ? this.scaleLarge : 100));
        bundle.putInt("unit", this.fontUnit);
        bundle.putBoolean("delete", false);
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "startSetDialog");
    }

    @Override
    public void onSizeChosen(SizeChoice choice) {
        // The choice is stored under its slot type first, then updateWidget runs for this widget
        // id.
        SizeWidgetRenderer.saveSize(
                this, this.widgetId, choice.size, choice.type);

        AppWidgetManager widgetManager = AppWidgetManager.getInstance(this);
        SizeWidgetRenderer.updateWidget(this, widgetManager, this.widgetId);

        // The matching field is updated along with its label, so a later showSizeDialog for that
        // slot sends the chosen size.
        if (choice.type == 21L) {
            ((MaterialButton) binding.defaultButton).setText(
                    SizeWidgetRenderer.formatSize(this.fontUnit, choice.size));
            this.scaleDefault = choice.size;
        } else if (choice.type == 22L) {
            ((MaterialButton) binding.largeButton).setText(
                    SizeWidgetRenderer.formatSize(this.fontUnit, choice.size));
            this.scaleLarge = choice.size;
        } else {
            ((MaterialButton) binding.defaultButton).setText(
                    SizeWidgetRenderer.formatSize(this.fontUnit, choice.size));
        }
    }

    @Override
    public void onDeleteSize(long type) {

    }
}
