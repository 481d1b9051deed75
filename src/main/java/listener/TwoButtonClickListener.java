/*
 * Handles the buttons of the two-size configuration: indexes 0 and 1 open the size dialog for
 * slots 21 and 22, and any higher index renders the widget and then ends the configuration.
 */
package listener;

import android.appwidget.AppWidgetManager;
import android.view.View;

import com.dorrovel.fontsize.ui.widget.WidgetTwoConfigureActivity;

import render.SizeWidgetRenderer;

/** Buttons of the two-size configuration: 0 default slot (21), 1 large slot (22), 2 done. */
public final class TwoButtonClickListener implements View.OnClickListener {

    public final WidgetTwoConfigureActivity activity;
    public final int index;

    public TwoButtonClickListener(WidgetTwoConfigureActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (index < 2) {
            // Index 1 maps to slot type 22.
            activity.showSizeDialog(21L + index);
        } else {
            // The widget is rendered first, then the configuration finishes.
            SizeWidgetRenderer.updateWidget(activity, AppWidgetManager.getInstance(activity), activity.widgetId);
            SizeWidgetRenderer.finishConfiguration(activity, activity.widgetId);
        }
    }
}
