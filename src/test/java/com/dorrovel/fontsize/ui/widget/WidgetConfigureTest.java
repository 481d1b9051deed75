/*
 * Robolectric tests of the two-size and four-size widget configuration activities. Each test
 * places a widget through the shadow AppWidgetManager, then starts the activity with that widget's
 * id. On start, the activity writes default sizes into its provider's preferences under keys
 * "appwidget_<id>_<slot>". Picking a size through a dialog stores it, relabels both the activity's
 * button and the placed widget, and Done ends with RESULT_OK carrying the widget id. Started
 * without an id, the activity finishes cancelled.
 */
package com.dorrovel.fontsize.ui.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.SeekBar;

import com.dorrovel.fontsize.R;
import com.dorrovel.fontsize.widget.AppSizeWidgetProvider2;
import com.dorrovel.fontsize.widget.AppSizeWidgetProvider4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WidgetConfigureTest {

    /**
     * The shadow of this manager creates the test widgets and holds the views their providers last
     * drew.
     */
    final AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());

    /**
     * setup() takes the activity through create, start and resume, so any defaults written on
     * start are already stored when it returns.
     */
    static <T extends Activity> T configure(Class<T> type, int widgetId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps the button, picks the size in the dialog it opens, and presses OK. */
    static void choose(Activity activity, int buttonId, int size) {
        // Idling runs the posted click handling, so the size dialog is showing before it is
        // fetched.
        activity.findViewById(buttonId).performClick();
        shadowOf(activity.getMainLooper()).idle();
        // The seek bar is set to (size - 50) / 5, so 150 gives 20, 200 gives 30 and 120 gives 14.
        // Integer division rounds down, so a size such as 152 would also land on 20.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((SeekBar) dialog.findViewById(R.id.sbSize)).setProgress((size - 50) / 5);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // This second idle lets the work posted by OK (storing, relabelling, redrawing) finish
        // before the test asserts.
        shadowOf(activity.getMainLooper()).idle();
    }

    /**
     * Reads the label from the view the host holds for the widget, which is what its provider drew
     * last, not the activity's own button.
     */
    static String label(AppWidgetManager manager, int widgetId, int buttonId) {
        return ((Button) shadowOf(manager).getViewFor(widgetId).findViewById(buttonId)).getText().toString();
    }

    @Test
    public void twoSizeConfigurationStoresRelabelsRedrawsAndEndsOk() {
        int widgetId = shadowOf(manager).createWidget(AppSizeWidgetProvider2.class, R.layout.widget_two);
        WidgetTwoConfigureActivity activity = configure(WidgetTwoConfigureActivity.class, widgetId);
        // The slot digits are the button count and then the slot, so 22 is the second button of a
        // two-size widget. Before any choice it already holds the default 120 written on start.
        SharedPreferences prefs = activity.getSharedPreferences("com.dorrovel.fontsize.widget.SizeAppWidgetTwo", 0);
        assertEquals(120, prefs.getInt("appwidget_" + widgetId + "_22", 0));

        choose(activity, R.id.btSize2, 150);
        assertEquals(150, prefs.getInt("appwidget_" + widgetId + "_22", 0));
        assertEquals("150%", ((Button) activity.findViewById(R.id.btSize2)).getText().toString());
        assertEquals("150%", label(manager, widgetId, R.id.btSize2));

        // Done must set RESULT_OK with the same widget id and finish the activity.
        activity.findViewById(R.id.btDone).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(widgetId, shadowOf(activity).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fourSizeConfigurationStoresEachSlot() {
        int widgetId = shadowOf(manager).createWidget(AppSizeWidgetProvider4.class, R.layout.widget_four);
        WidgetFourConfigureActivity activity = configure(WidgetFourConfigureActivity.class, widgetId);
        SharedPreferences prefs = activity.getSharedPreferences("com.dorrovel.fontsize.widget.SizeAppWidgetFour", 0);
        // Slot 41 starts at the four-size default of 90.
        assertEquals(90, prefs.getInt("appwidget_" + widgetId + "_41", 0));

        choose(activity, R.id.btSize4, 200);
        assertEquals(200, prefs.getInt("appwidget_" + widgetId + "_44", 0));
        // Slot 43 keeps its default of 120 after slot 44 changes, so a choice writes only its own
        // slot.
        assertEquals(120, prefs.getInt("appwidget_" + widgetId + "_43", 0));
        assertEquals("200%", ((Button) activity.findViewById(R.id.btSize4)).getText().toString());
        assertEquals("200%", label(manager, widgetId, R.id.btSize4));

        activity.findViewById(R.id.btDone).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void withoutAWidgetIdConfigurationFinishesCancelled() {
        // No EXTRA_APPWIDGET_ID is given, so the activity must finish at once with
        // RESULT_CANCELED.
        WidgetTwoConfigureActivity activity = Robolectric.buildActivity(WidgetTwoConfigureActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
