/*
 * Android app-widget provider for a second widget layout, drawn per instance through
 * SizeWidgetRendererFour.updateWidget. Periodic updates, option changes and any received broadcast
 * all end in that renderer call for one or more app-widget ids. Each instance keeps four keys in
 * its own private SharedPreferences file, removed in onDeleted when the host deletes the instance.
 */
package com.dorrovel.fontsize.widget;

import renderfour.SizeWidgetRendererFour;

import reflection.Reflection;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import org.jetbrains.annotations.NotNull;

import java.util.Objects;

/**
 * Implementation of App Widget functionality.
 */
public final class AppSizeWidgetProvider4 extends AppWidgetProvider {
    static {
        // Resolves the class reference of this provider once when the class is loaded.
        Reflection.getOrCreateKotlinClass(AppSizeWidgetProvider4.class).getSimpleName();
    }

    @Override
    public final void onUpdate(@NotNull Context context, @NotNull AppWidgetManager appWidgetManager, @NotNull int[] appWidgetIds) {
        // Draws only the ids supplied; an empty array leaves every widget untouched.
        for (int appWidgetId : appWidgetIds) {
            SizeWidgetRendererFour.updateWidget(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public final void onAppWidgetOptionsChanged(Context context, @NotNull AppWidgetManager appWidgetManager,
                                                int appWidgetId, Bundle newOptions) {
        // The bundle of new options is ignored here; the id alone is passed on.
        if (context != null) {
            SizeWidgetRendererFour.updateWidget(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public final void onDeleted(Context context, @NotNull int[] appWidgetIds) {
        // Removal runs once per deleted id with its own editor; an empty array changes nothing.
        for (int appWidgetId : appWidgetIds) {
            // Mode 0 is private. For id 7 this clears appwidget_7_41 to appwidget_7_44, written
            // asynchronously by apply().
            SharedPreferences.Editor settings = context.getSharedPreferences("com.dorrovel.fontsize.widget.SizeAppWidgetFour", Context.MODE_PRIVATE).edit();
            settings.remove("appwidget_" + appWidgetId + "_41");
            settings.remove("appwidget_" + appWidgetId + "_42");
            settings.remove("appwidget_" + appWidgetId + "_43");
            settings.remove("appwidget_" + appWidgetId + "_44");
            settings.apply();
        }
    }

    /**
     * No shared setup or teardown is needed; per-instance settings are cleared in onDeleted
     * instead.
     */
    @Override
    public final void onEnabled(Context context) {
    }

    @Override
    public final void onDisabled(Context context) {
    }

    @Override
    public final void onReceive(@NotNull Context context, @NotNull Intent intent) {

        // The base class routes standard widget actions to the callbacks above first, so an update
        // broadcast draws through onUpdate and again below.
        super.onReceive(context, intent);

        AppWidgetManager mgr = AppWidgetManager.getInstance(context);
        // Asks the manager for all ids bound to this provider class in this package, not just ids
        // carried by the intent.
        int[] widgetList = mgr.getAppWidgetIds(new ComponentName(Objects.requireNonNull(context).getPackageName(),
                AppSizeWidgetProvider4.class.getName()));

        for (int appWidgetId : Objects.requireNonNull(widgetList)) {
            SizeWidgetRendererFour.updateWidget(context, mgr, appWidgetId);
        }
    }
}
