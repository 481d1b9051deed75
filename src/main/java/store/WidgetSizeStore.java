/*
 * Saves and loads the four-size widget slots' sizes, keyed by widget id and slot type.
 */
package store;

import android.content.Context;

/** The sizes of the four-size widgets' slots. */
public final class WidgetSizeStore {

    /**
     * Must stay the file SizeWidgetRendererFour passes to the renderer, or saved sizes would not
     * show.
     */
    public static final String PREFS_NAME = "com.dorrovel.fontsize.widget.SizeAppWidgetFour";

    private WidgetSizeStore() {
    }

    /**
     * Returns defaultSize for a slot that has never been saved.
     */
    public static int loadSize(Context context, int appWidgetId, int defaultSize, long type) {
        return context.getSharedPreferences(PREFS_NAME, 0).getInt("appwidget_" + appWidgetId + "_" + type, defaultSize);
    }

    /**
     * apply writes in the background, so a read right after this may need the in-memory value that
     * SharedPreferences keeps.
     */
    public static void saveSize(Context context, int appWidgetId, int size, long type) {
        context.getSharedPreferences(PREFS_NAME, 0).edit().putInt("appwidget_" + appWidgetId + "_" + type, size).apply();
    }
}
