/*
 * Builds the home-screen widget views and keeps each widget's slot sizes in shared preferences
 * under keys of the form "appwidget_<widgetId>_<type>". views draws one button per slot, labels it
 * with the stored size in the user's chosen unit, and gives it a broadcast back to this receiver
 * that carries the size and the widget's provider class. When a slot is tapped, onReceive applies
 * that size and then sends a broadcast to the provider. The two-size widget goes through
 * updateWidget here; the four-size renderer reuses views with its own preference file.
 */
package render;

import android.app.Activity;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.RemoteViews;

import com.dorrovel.fontsize.FontSizeViewModel;
import com.dorrovel.fontsize.R;
import com.dorrovel.fontsize.widget.AppSizeWidgetProvider2;

/**
 * Draws the two-size widget and stores its sizes; as a receiver, applies the size of a tapped widget
 * slot and has that widget's provider redraw.
 */
public final class SizeWidgetRenderer extends BroadcastReceiver {

    /**
     * The two-size widget's preference file; saveSize, loadSize and updateWidget all use it, so a
     * size saved here is the label that updateWidget shows.
     */
    public static final String PREFS_NAME = "com.dorrovel.fontsize.widget.SizeAppWidgetTwo";
    /**
     * Button ids indexed by slot, so views can draw at most four slots.
     */
    static final int[] SLOT_BUTTONS = {R.id.btSize1, R.id.btSize2, R.id.btSize3, R.id.btSize4};

    /** 1 shows sizes as multipliers, anything else as percent. */
    public static int loadFontUnit(Context context) {
        // Falls back to 0, and so to percent, while no unit has been stored.
        return context.getSharedPreferences("com.dorrovel.fontsize_preferences", 0).getInt("font_unit", 0);
    }

    /** Unit 1 gives "1.35x" for 135, any other unit "135%". */
    public static String formatSize(int unit, int size) {
        // The float division gives a float string, so 100 in unit 1 gives "1.0x", not "1x".
        return unit == 1 ? size / 100f + "x" : size + "%";
    }

    /**
     * The key must match the one views builds, or a saved size would not show on the widget.
     */
    public static int loadSize(Context context, int appWidgetId, int defaultSize, long type) {
        return context.getSharedPreferences(PREFS_NAME, 0).getInt("appwidget_" + appWidgetId + "_" + type, defaultSize);
    }

    public static void saveSize(Context context, int appWidgetId, int size, long type) {
        context.getSharedPreferences(PREFS_NAME, 0).edit().putInt("appwidget_" + appWidgetId + "_" + type, size).apply();
    }

    public static void updateWidget(Context context, AppWidgetManager manager, int appWidgetId) {
        manager.updateAppWidget(appWidgetId, views(context, appWidgetId, R.layout.widget_two, PREFS_NAME,
                new long[] {21, 22}, new int[] {100, 120}, AppSizeWidgetProvider2.class));
    }

    /** One button per slot, labelled with the slot's stored size (or its default), that applies it. */
    public static RemoteViews views(Context context, int appWidgetId, int layout, String prefsName, long[] types,
                             int[] defaultSizes, Class<?> provider) {
        // Reads from the preference file it is given rather than PREFS_NAME, so the two-size and
        // four-size widgets keep separate sizes.
        SharedPreferences prefs = context.getSharedPreferences(prefsName, 0);
        int unit = loadFontUnit(context);
        RemoteViews views = new RemoteViews(context.getPackageName(), layout);
        for (int slot = 0; slot < types.length; slot++) {
            // A slot with no stored size gets the default at the same index, so defaultSizes must
            // be at least as long as types.
            int size = prefs.getInt("appwidget_" + appWidgetId + "_" + types[slot], defaultSizes[slot]);
            views.setTextViewText(SLOT_BUTTONS[slot], formatSize(unit, size));
            // The size is fixed in the intent when the widget is drawn, so a change saved later
            // only takes effect after the next redraw.
            Intent tap = new Intent(context, SizeWidgetRenderer.class)
                    .putExtra("size", size)
                    .putExtra("provider", provider.getName());
            // Each slot needs its own request code: with FLAG_UPDATE_CURRENT, slots sharing one
            // would share the last slot's extras. For example, widget 7, slot 2 gives 72.
            views.setOnClickPendingIntent(SLOT_BUTTONS[slot], PendingIntent.getBroadcast(context,
                    appWidgetId * 10 + slot, tap, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        return views;
    }

    /** Ends a widget's configuration as done. */
    public static void finishConfiguration(Activity activity, int appWidgetId) {
        // The widget host adds the widget only if the configuration activity returns RESULT_OK
        // with the widget id.
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId));
        activity.finish();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Uses 100 if the tap intent carries no size.
        FontSizeViewModel.applyFontSize(context, intent.getIntExtra("size", 100));
        // An explicit broadcast with no action, sent to whichever provider class drew the tapped
        // widget.
        context.sendBroadcast(new Intent().setClassName(context, intent.getStringExtra("provider")));
    }
}
