/*
 * Checks the size dialog from the main screen's floating button, the dialog opened directly with
 * arguments, and the percent and multiplier formats.
 */
package com.dorrovel.fontsize;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.TextView;

import dialog.SizeDialogFragment;
import dialog.SizeSelectionListener;

import fragment.FragmentHostActivity;

import model.SizeChoice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import render.SizeWidgetRenderer;

import static com.dorrovel.fontsize.Views.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class SizeDialogTest {

    /**
     * A bare host activity that implements the dialog's listener, so the dialog can be shown
     * without MainActivity. It records the deleted types.
     */
    public static class Host extends FragmentHostActivity implements SizeSelectionListener {
        final List<Long> deleted = new ArrayList<>();

        /**
         * Left empty because only deletion is checked here.
         */
        @Override
        public void onSizeChosen(SizeChoice choice) {
        }

        @Override
        public void onDeleteSize(long type) {
            deleted.add(type);
        }
    }

    @Test
    public void floatingButtonAddsTheChosenSizeToTheList() {
        MainActivity activity = start(MainActivity.class);
        activity.findViewById(R.id.fab).performClick();
        idle(activity);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // A new size starts at 100%.
        assertEquals("100%", ((TextView) dialog.findViewById(R.id.tvSize)).getText().toString());
        // Confirming adds the shown size to the list.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(activity);
        assertNotNull(text(activity.findViewById(R.id.recyclerview), "100%"));
    }

    @Test
    public void deleteButtonHandsBackTheTypeAndUnitOneShowsMultipliers() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        SizeDialogFragment fragment = new SizeDialogFragment();
        Bundle args = new Bundle();
        // "bt" carries the type code the dialog hands back, "size" the percent shown, "unit" the
        // display unit, and "delete" a request for the delete button.
        args.putLong("bt", 42L);
        args.putInt("size", 135);
        args.putInt("unit", 1);
        args.putBoolean("delete", true);
        fragment.setArguments(args);
        fragment.show(host.getSupportFragmentManager(), "test");
        idle(host);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("1.35x", ((TextView) dialog.findViewById(R.id.tvSize)).getText().toString());
        // The neutral button is the delete button; it must pass back the same type, 42.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle(host);
        assertEquals(List.of(42L), host.deleted);
    }

    @Test
    public void formatSizeShowsMultipliersForUnitOneElsePercent() {
        assertEquals("1.35x", SizeWidgetRenderer.formatSize(1, 135));
        // Float concatenation keeps the ".0".
        assertEquals("1.0x", SizeWidgetRenderer.formatSize(1, 100));
        assertEquals("135%", SizeWidgetRenderer.formatSize(0, 135));
    }
}
