/*
 * Runs the configuration screen for a widget with four size slots. It inflates the layout and
 * checks that each required child is present, then wires five buttons to listeners and reads the
 * widget id from the launching intent. For a nonzero id it loads the font unit and the four scales
 * stored under slot types 41 to 44, labels the buttons and writes the scales back. showSizeDialog
 * hands one slot's type, scale and unit to a SizeDialogFragment, and onSizeChosen stores a
 * returned SizeChoice, calls SizeWidgetRendererFour.updateWidget and relabels that slot. Both
 * methods read the widgetId, fontUnit and scale fields that onCreate fills.
 */
package com.dorrovel.fontsize.ui.widget;

import store.WidgetSizeStore;

import render.SizeWidgetRenderer;

import renderfour.SizeWidgetRendererFour;

import bindingfour.WidgetFourBinding;

import dialog.SizeDialogFragment;
import dialog.SizeSelectionListener;

import model.SizeChoice;

import listener.FourButtonClickListener;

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

public final class WidgetFourConfigureActivity extends AppCompatActivity implements SizeSelectionListener {
    /**
     * Fallback when the intent carries no widget id; 0 is also
     * AppWidgetManager.INVALID_APPWIDGET_ID, so onCreate treats it as no widget to configure.
     */
    public static final int DEFAULT_ID = 0;
    /**
     * Start scales for slots 41 to 44, kept only when nothing is stored for this widget; after
     * onCreate and each onSizeChosen they match the scales shown on the buttons.
     */
    public int scaleSmall = 90;
    public int scaleDefault = 100;
    public int scaleLarge = 120;
    public int scaleXLarge = 135;
    /**
     * Stays 0 until read from the intent extras.
     */
    public int widgetId;

    public FirebaseAnalytics analytics;
    public WidgetFourBinding binding;
    /**
     * Loaded once in onCreate; used for every button label and passed to the dialog as "unit".
     */
    public int fontUnit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            analytics = FirebaseAnalytics.getInstance(this);
        } catch (Exception ignored) {
        }

        // Set before anything else, so any exit that sets no later result reports canceled to the
        // widget host, including the finish() below for a missing id.
        setResult(Activity.RESULT_CANCELED);

        // Bind the layout by hand; every required child view has to be present
        View view = getLayoutInflater().inflate(R.layout.activity_widget_four_configure, null, false);
        ConstraintLayout root = (ConstraintLayout) view;
        // Each step sets missingId before its lookup, so when a lookup returns null, missingId
        // names the first absent view; for example, a layout without btSize3 leaves missingId at
        // R.id.btSize3.
        int missingId = R.id.btSize1;
        MaterialButton smallButton = (MaterialButton) ViewFinder.findChild(view, R.id.btSize1);
        if (smallButton != null) {
            missingId = R.id.btSize2;
            MaterialButton defaultButton = (MaterialButton) ViewFinder.findChild(view, R.id.btSize2);
            if (defaultButton != null) {
                missingId = R.id.btSize3;
                MaterialButton largeButton = (MaterialButton) ViewFinder.findChild(view, R.id.btSize3);
                if (largeButton != null) {
                    missingId = R.id.btSize4;
                    MaterialButton xLargeButton = (MaterialButton) ViewFinder.findChild(view, R.id.btSize4);
                    if (xLargeButton != null) {
                        missingId = R.id.btDone;
                        MaterialButton deleteButton = (MaterialButton) ViewFinder.findChild(view, R.id.btDone);
                        if (deleteButton != null) {
                            missingId = R.id.space;
                            // space and widgetButtons are only checked for presence; the binding
                            // does not keep them.
                            if (ViewFinder.findChild(view, R.id.space) != null) {
                                missingId = R.id.widgetButtons;
                                if (ViewFinder.findChild(view, R.id.widgetButtons) != null) {
                                    this.binding = new WidgetFourBinding(root, smallButton, defaultButton,
                                            largeButton, xLargeButton, deleteButton, 0);
                                    // Once the view is shown, each button gets a listener holding
                                    // this activity and its position: 0 to 3 for the size buttons
                                    // btSize1 to btSize4, and 4 for btDone.
                                    setContentView(root);

                                    ((MaterialButton) this.binding.smallButton).setOnClickListener(
                                            new FourButtonClickListener(this, 0));
                                    ((MaterialButton) this.binding.defaultButton).setOnClickListener(
                                            new FourButtonClickListener(this, 1));
                                    ((MaterialButton) this.binding.largeButton).setOnClickListener(
                                            new FourButtonClickListener(this, 2));
                                    ((MaterialButton) this.binding.xLargeButton).setOnClickListener(
                                            new FourButtonClickListener(this, 3));
                                    ((MaterialButton) this.binding.deleteButton).setOnClickListener(
                                            new FourButtonClickListener(this, 4));

                                    // Extras can be null, and then widgetId keeps its field value
                                    // 0.
                                    Bundle extras = getIntent().getExtras();

                                    if (extras != null) {
                                        this.widgetId = extras.getInt(
                                                AppWidgetManager.EXTRA_APPWIDGET_ID, DEFAULT_ID);
                                    }

                                    // Returning here skips loading and saving sizes under id 0,
                                    // and the canceled result set above stays in place.
                                    if (this.widgetId == DEFAULT_ID) {
                                        finish();
                                        return;
                                    }

                                    // Must be loaded before the labels below, because formatSize
                                    // takes it as an argument.
                                    this.fontUnit = SizeWidgetRenderer.loadFontUnit(this);
                                    // Sizes already stored for this widget, from an earlier start
                                    // of this screen, replace the initial scales.
                                    this.scaleSmall = WidgetSizeStore.loadSize(this, this.widgetId, this.scaleSmall, 41L);
                                    this.scaleDefault = WidgetSizeStore.loadSize(this, this.widgetId, this.scaleDefault, 42L);
                                    this.scaleLarge = WidgetSizeStore.loadSize(this, this.widgetId, this.scaleLarge, 43L);
                                    this.scaleXLarge = WidgetSizeStore.loadSize(this, this.widgetId, this.scaleXLarge, 44L);
                                    // The labels show each slot's scale: with unit 1 as multipliers,
                                    // for example 135 becomes "1.35x", else as percent.
                                    ((MaterialButton) this.binding.smallButton).setText(SizeWidgetRenderer.formatSize(this.fontUnit, this.scaleSmall));
                                    ((MaterialButton) this.binding.defaultButton).setText(SizeWidgetRenderer.formatSize(this.fontUnit, this.scaleDefault));
                                    ((MaterialButton) this.binding.largeButton).setText(SizeWidgetRenderer.formatSize(this.fontUnit, this.scaleLarge));
                                    ((MaterialButton) this.binding.xLargeButton).setText(SizeWidgetRenderer.formatSize(this.fontUnit, this.scaleXLarge));

                                    // Store all four scales under this widget id, so every slot
                                    // has a value even if the user picks nothing.
                                    WidgetSizeStore.saveSize(this, this.widgetId, this.scaleSmall, 41L);
                                    WidgetSizeStore.saveSize(this, this.widgetId, this.scaleDefault, 42L);
                                    WidgetSizeStore.saveSize(this, this.widgetId, this.scaleLarge, 43L);
                                    WidgetSizeStore.saveSize(this, this.widgetId, this.scaleXLarge, 44L);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup in the chain above returned null; the message ends with the
        // resource name of the view missingId names.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Builds the dialog arguments for one slot. Types 41 to 44 send scaleSmall, scaleDefault,
     * scaleLarge or scaleXLarge as "size", and any other type sends 100. For example, type 43
     * sends 120 when nothing is stored. "delete" is false on every call.
     */
    public final void showSizeDialog(long type) {
        SizeDialogFragment dialog = new SizeDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putLong("bt", type);
        bundle.putInt("size", type == 41L ? this.scaleSmall : type == 42L ? this.scaleDefault : type == 43L ? this.scaleLarge : type == 44L ? this.scaleXLarge : 100);
        bundle.putInt("unit", this.fontUnit);
        bundle.putBoolean("delete", false);
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "startSetDialog");
    }

    @Override
    public void onSizeChosen(SizeChoice choice) {
        // The choice is written to the store under its own slot type before updateWidget is called
        // for this widget id.
        WidgetSizeStore.saveSize(this, this.widgetId, choice.size, choice.type);

        AppWidgetManager widgetManager = AppWidgetManager.getInstance(this);
        SizeWidgetRendererFour.updateWidget(this, widgetManager, this.widgetId);

        // Only the matching slot's label and field change, so the next showSizeDialog for that
        // slot starts from the chosen size.
        if (choice.type == 41L) {
            ((MaterialButton) binding.smallButton).setText(
                    SizeWidgetRenderer.formatSize(this.fontUnit, choice.size));
            this.scaleSmall = choice.size;
        } else if (choice.type == 42L) {
            ((MaterialButton) binding.defaultButton).setText(
                    SizeWidgetRenderer.formatSize(this.fontUnit, choice.size));
            this.scaleDefault = choice.size;
        } else if (choice.type == 43L) {
            ((MaterialButton) binding.largeButton).setText(
                    SizeWidgetRenderer.formatSize(this.fontUnit, choice.size));
            this.scaleLarge = choice.size;
        } else if (choice.type == 44L) {
            ((MaterialButton) binding.xLargeButton).setText(
                    SizeWidgetRenderer.formatSize(this.fontUnit, choice.size));
            this.scaleXLarge = choice.size;
        } else {
            ((MaterialButton) binding.smallButton).setText(
                    SizeWidgetRenderer.formatSize(this.fontUnit, choice.size));
        }
    }

    @Override
    public void onDeleteSize(long type) {
    }
}
