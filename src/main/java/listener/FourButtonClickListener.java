/*
 * Handles the buttons of the four-size configuration: indexes 0 to 3 open the size dialog for
 * slots 41 to 44, and any higher index renders the widget and then ends the configuration.
 */
package listener;

import android.appwidget.AppWidgetManager;
import android.view.View;

import com.dorrovel.fontsize.ui.widget.WidgetFourConfigureActivity;

import render.SizeWidgetRenderer;

import renderfour.SizeWidgetRendererFour;

/** Buttons of the four-size configuration: 0 to 3 the slots 41 to 44, 4 done. */
public final class FourButtonClickListener implements View.OnClickListener {

    public final WidgetFourConfigureActivity activity;
    public final int index;

    public FourButtonClickListener(WidgetFourConfigureActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (index < 4) {
            // Maps the index to its slot type, so index 2 opens the dialog for slot 43.
            activity.showSizeDialog(41L + index);
        } else {
            // The widget is rendered before the configuration finishes, so that it already shows
            // the chosen sizes.
            SizeWidgetRendererFour.updateWidget(activity, AppWidgetManager.getInstance(activity), activity.widgetId);
            SizeWidgetRenderer.finishConfiguration(activity, activity.widgetId);
        }
    }
}
