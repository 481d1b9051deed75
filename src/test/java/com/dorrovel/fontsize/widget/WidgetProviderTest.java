/*
 * Robolectric tests of the two-size and four-size widget providers, working on the same preference
 * files the configuration activities write. The tests check that a placed widget draws one button
 * per slot, labelled with the stored percent or a default. They also check that tapping a slot
 * writes that percent as the system font scale, that a broadcast to one provider redraws only that
 * provider's widgets, and that deleting a widget removes its stored sizes.
 */
package com.dorrovel.fontsize.widget;

import android.app.AppOpsManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Process;
import android.provider.Settings;
import android.widget.Button;

import com.dorrovel.fontsize.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WidgetProviderTest {

    final Context context = RuntimeEnvironment.getApplication();
    /**
     * The shadow host numbers new widgets from 1 in order of creation, which the first test relies
     * on to store sizes before the widgets exist.
     */
    final ShadowAppWidgetManager host = shadowOf(AppWidgetManager.getInstance(context));
    final SharedPreferences two = context.getSharedPreferences("com.dorrovel.fontsize.widget.SizeAppWidgetTwo", 0);
    final SharedPreferences four = context.getSharedPreferences("com.dorrovel.fontsize.widget.SizeAppWidgetFour", 0);

    String label(int widgetId, int buttonId) {
        return ((Button) host.getViewFor(widgetId).findViewById(buttonId)).getText().toString();
    }

    @Test
    public void placedWidgetsDrawOneLabelledButtonPerStoredSize() {
        // These are stored before createWidget so the first drawing reads them. Widget 1 will be
        // the two-size widget and widget 2 the four-size one.
        two.edit().putInt("appwidget_1_22", 150).commit();
        four.edit().putInt("appwidget_2_41", 80).commit();
        assertEquals(1, host.createWidget(AppSizeWidgetProvider2.class, R.layout.widget_two));
        assertEquals(2, host.createWidget(AppSizeWidgetProvider4.class, R.layout.widget_four));
        // The unset slots fall back to defaults: 100 for the first two-size slot and 135 for the
        // fourth four-size slot.
        assertEquals("100%", label(1, R.id.btSize1));
        assertEquals("150%", label(1, R.id.btSize2));
        assertEquals("80%", label(2, R.id.btSize1));
        assertEquals("135%", label(2, R.id.btSize4));
    }

    @Test
    public void tappingASlotSetsTheFontScale() {
        // Slot 43 is the third button of the four-size widget, so tapping btSize3 should apply
        // 125%.
        four.edit().putInt("appwidget_1_43", 125).commit();
        int widgetId = host.createWidget(AppSizeWidgetProvider4.class, R.layout.widget_four);
        AppOpsManager appOps = context.getSystemService(AppOpsManager.class);
        // The write-settings app op is set to allowed for this app's uid before the tap.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), context.getPackageName(), AppOpsManager.MODE_ALLOWED);
        host.getViewFor(widgetId).findViewById(R.id.btSize3).performClick();
        // Idling runs the click handling posted to the main looper before the setting is read.
        shadowOf(context.getMainLooper()).idle();
        // 125 percent becomes a font scale of 125 / 100 = 1.25. The 0.001 delta absorbs float
        // rounding, and the 0 fallback would fail the test if nothing was written.
        assertEquals(1.25f, Settings.System.getFloat(context.getContentResolver(), Settings.System.FONT_SCALE, 0), 0.001);
    }

    @Test
    public void aBroadcastRedrawsEveryWidgetOfThatProviderOnly() {
        // The sizes are stored only after the widgets exist, so all three first draw their
        // defaults.
        int[] twoIds = host.createWidgets(AppSizeWidgetProvider2.class, R.layout.widget_two, 2);
        int fourId = host.createWidget(AppSizeWidgetProvider4.class, R.layout.widget_four);
        for (int id : twoIds) {
            two.edit().putInt("appwidget_" + id + "_21", 110).commit();
        }
        four.edit().putInt("appwidget_" + fourId + "_41", 110).commit();

        // Any action makes provider 2 redraw. Both two-size widgets show the stored 110, while the
        // four-size widget keeps its default 90 from creation, though 110 is stored for it too.
        new AppSizeWidgetProvider2().onReceive(context, new Intent("any.action"));
        assertEquals("110%", label(twoIds[0], R.id.btSize1));
        assertEquals("110%", label(twoIds[1], R.id.btSize1));
        assertEquals("90%", label(fourId, R.id.btSize1));
    }

    @Test
    public void deletingAWidgetRemovesAllItsStoredSizes() {
        // Widget 7 gets all four slots and widget 8 one slot in the four-size file. Widget 7 also
        // gets both slots in the two-size file.
        SharedPreferences.Editor editor = four.edit();
        for (int type = 41; type <= 44; type++) {
            editor.putInt("appwidget_7_" + type, 100);
        }
        editor.putInt("appwidget_8_41", 100).commit();
        two.edit().putInt("appwidget_7_21", 100).putInt("appwidget_7_22", 100).commit();

        new AppSizeWidgetProvider4().onDeleted(context, new int[] {7});
        new AppSizeWidgetProvider2().onDeleted(context, new int[] {7});
        // Only widget 8's key is left, so each provider deleted every slot of id 7 in its own file
        // and nothing of other ids.
        assertEquals(1, four.getAll().size());
        assertTrue(two.getAll().isEmpty());
    }
}
