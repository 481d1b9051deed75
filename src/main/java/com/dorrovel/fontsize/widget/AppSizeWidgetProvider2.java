/*
 * Android app-widget provider that draws each placed instance of this widget through
 * SizeWidgetRenderer.updateWidget, keyed by app-widget id. Updates, size or option changes and
 * every received broadcast all lead to that same call. Each instance owns two keys in a private
 * SharedPreferences file, which onDeleted removes.
 */
package com.dorrovel.fontsize.widget;

import render.SizeWidgetRenderer;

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
public final class AppSizeWidgetProvider2 extends AppWidgetProvider {
    static {
        // Resolves the class reference of this provider once when the class is loaded.
        Reflection.getOrCreateKotlinClass(AppSizeWidgetProvider2.class).getSimpleName();
    }

    @Override
    public final void onUpdate(@NotNull Context context, @NotNull AppWidgetManager appWidgetManager, @NotNull int[] appWidgetIds) {

        // Only the ids the system passes are drawn; an empty array draws nothing.
        for (int appWidgetId : appWidgetIds) {
            SizeWidgetRenderer.updateWidget(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public final void onAppWidgetOptionsChanged(Context context, @NotNull AppWidgetManager appWidgetManager,
                                                int appWidgetId, Bundle newOptions) {
        // newOptions is not read; only the id is handed to the renderer.
        if (context != null) {
            SizeWidgetRenderer.updateWidget(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public final void onDeleted(Context context, @NotNull int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            // For id 5 this removes appwidget_5_21 and appwidget_5_22; one editor is opened and
            // applied per id.
            SharedPreferences.Editor settings = context.getSharedPreferences("com.dorrovel.fontsize.widget.SizeAppWidgetTwo", Context.MODE_PRIVATE).edit();
            settings.remove("appwidget_" + appWidgetId + "_21");
            settings.remove("appwidget_" + appWidgetId + "_22");
            settings.apply();
        }
    }

    @Override
    public final void onEnabled(Context context) {
    }

    @Override
    public final void onDisabled(Context context) {
    }

    @Override
    public final void onReceive(@NotNull Context context, @NotNull Intent intent) {
        // The base class dispatches standard widget actions to the callbacks above, so an update
        // broadcast reaches onUpdate as well as the loop below.
        super.onReceive(context, intent);

        AppWidgetManager mgr = AppWidgetManager.getInstance(context);
        // Every instance of this provider class is looked up, so any intent redraws all of them,
        // not only ids it names.
        int[] widgetList = mgr.getAppWidgetIds(new ComponentName(Objects.requireNonNull(context).getPackageName(),
                AppSizeWidgetProvider2.class.getName()));

        for (int appWidgetId : Objects.requireNonNull(widgetList)) {
            SizeWidgetRenderer.updateWidget(context, mgr, appWidgetId);
        }
    }
}
