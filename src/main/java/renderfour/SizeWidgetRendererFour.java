/*
 * Draws the four-size widget by calling the shared renderer with the four-slot layout, its slot
 * types and defaults, and WidgetSizeStore's preference file.
 */
package renderfour;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import com.dorrovel.fontsize.widget.AppSizeWidgetProvider4;

import render.SizeWidgetRenderer;

import store.WidgetSizeStore;

/** Draws the four-size widget. */
public final class SizeWidgetRendererFour {

    private SizeWidgetRendererFour() {
    }

    public static void updateWidget(Context context, AppWidgetManager manager, int appWidgetId) {
        // Sizes saved through WidgetSizeStore.saveSize become these labels, since both use the
        // same file and key form.
        manager.updateAppWidget(appWidgetId, SizeWidgetRenderer.views(context, appWidgetId,
                com.dorrovel.fontsize.R.layout.widget_four, WidgetSizeStore.PREFS_NAME,
                new long[] {41, 42, 43, 44}, new int[] {90, 100, 120, 135}, AppSizeWidgetProvider4.class));
    }
}
