package com.dorrovel.fontsize;

import android.app.AppOpsManager;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrovel.fontsize.about.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static com.dorrovel.fontsize.Views.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Checks MainActivity's list and grid of stored sizes, its sort and toggle menu items, tapping a
 * size, and the settings and help screens.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Set by each test, because some settings, such as the font scale, must be in place before the
     * activity starts.
     */
    MainActivity activity;

    Menu menu() {
        // Reaches the action bar's inner toolbar to read the menu that onCreateOptionsMenu filled.
        return activity.getSupportActionBar().mDecorToolbar.mToolbar.getMenu();
    }

    void select(int itemId) {
        activity.onOptionsItemSelected(menu().findItem(itemId));
        // Idling lets the LiveData updates and fragment swaps run before any assertion.
        idle(activity);
    }

    /**
     * Reads only the children the recycler has laid out, and expects each of them to be a
     * TextView.
     */
    List<String> rows() {
        ViewGroup list = activity.findViewById(R.id.recyclerview);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return rows;
    }

    void addSizes(int... sizes) {
        for (int size : sizes) {
            // Goes through the activity's shared view model, as the size dialog does.
            FontSizeViewModel.of(activity).add(size);
        }
    }

    TextView row(String text) {
        return text(activity.findViewById(R.id.recyclerview), text);
    }

    @Test
    public void storedSizesShowInListAndGridAndTheToggleSwapsThem() {
        // Set before start so the activity reads a font scale of 1.5.
        RuntimeEnvironment.setFontScale(1.5f);
        activity = start(MainActivity.class);
        addSizes(120, 90);
        // Sizes added as 120 then 90 show ascending by default.
        assertEquals(List.of("90%", "120%"), rows());
        // previewed at size / fontScale: the system scales sp by 1.5 again
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18 * 120 / 150f,
                activity.getResources().getDisplayMetrics()), row("120%").getTextSize(), 0.01);
        // The toggle's title names the view it switches to, so it reads "Grid view" while the list
        // shows.
        assertEquals("Grid view", menu().getItem(0).getTitle().toString());

        select(R.id.action_list_or_grid);
        assertEquals("List view", menu().getItem(0).getTitle().toString());
        assertEquals(List.of("90%", "120%"), rows());

        select(R.id.action_list_or_grid);
        assertEquals("Grid view", menu().getItem(0).getTitle().toString());
    }

    @Test
    public void eachSortOrdersTheSizesAndChecksItsItem() {
        activity = start(MainActivity.class);
        addSizes(100, 135, 90);
        select(R.id.action_sort_desc);
        // Sorting by id restores insertion order: 100, 135, 90.
        assertEquals(List.of("135%", "100%", "90%"), rows());
        select(R.id.action_sort_id);
        assertEquals(List.of("100%", "135%", "90%"), rows());
        assertTrue(menu().findItem(R.id.action_sort_id).isChecked());
        select(R.id.action_list_or_grid);
        // The checked sort item must stay checked after the toggle rebuilds the menu.
        assertTrue(menu().findItem(R.id.action_sort_id).isChecked());
        assertFalse(menu().findItem(R.id.action_sort_asc).isChecked());
        select(R.id.action_sort_asc);
        assertEquals(List.of("90%", "100%", "135%"), rows());
        select(R.id.action_list_or_grid);
        assertTrue(menu().findItem(R.id.action_sort_asc).isChecked());
    }

    @Test
    public void deleteAllEmptiesTheList() {
        activity = start(MainActivity.class);
        addSizes(100, 120);
        select(R.id.action_delete_all);
        assertEquals(List.of(), rows());
    }

    @Test
    public void tappingASizeSetsTheFontScaleOrAsksForTheRight() {
        activity = start(MainActivity.class);
        addSizes(135);
        AppOpsManager appOps = activity.getSystemService(AppOpsManager.class);
        // With the write-settings permission denied, the tap must ask for it instead of writing.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), activity.getPackageName(), AppOpsManager.MODE_ERRORED);
        row("135%").performClick();
        Intent asked = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, asked.getAction());
        // The request points at this package's settings page.
        assertEquals("package:com.dorrovel.fontsize", asked.getDataString());

        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), activity.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // The tap is repeated in the grid, so both views are checked.
        select(R.id.action_list_or_grid);
        row("135%").performClick();
        // A 135% size is written as font scale 1.35.
        assertEquals(1.35f, Settings.System.getFloat(activity.getContentResolver(), Settings.System.FONT_SCALE, 0), 0.001);
    }

    @Test
    public void settingsOpensAboutAndMoreShowsTheHelpPageUntilBack() {
        activity = start(MainActivity.class);
        select(R.id.action_settings);
        assertEquals(AboutActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The help page replaces the list fragment in the same activity.
        select(R.id.action_more);
        View toolbar = activity.getSupportActionBar().mDecorToolbar.mToolbar;
        assertNotNull(text(toolbar, "Help & info"));
        assertNull(activity.findViewById(R.id.recyclerview));
        activity.findViewById(R.id.help_email).performClick();
        assertEquals("mailto:feedback@example.com", shadowOf(activity).getNextStartedActivity().getDataString());

        // Back pops the help page and returns to the list instead of finishing.
        activity.onBackPressed();
        idle(activity);
        assertNull(activity.findViewById(R.id.help_email));
        assertNotNull(activity.findViewById(R.id.recyclerview));
        assertFalse(activity.isFinishing());
    }
}
