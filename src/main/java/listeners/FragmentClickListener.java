/*
 * Opens the size dialog for adding a new size: type 0, a start of 100 percent, the stored display
 * unit and no delete button. The answer goes to the host activity.
 */
package listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import dialog.SizeDialogFragment;

import render.SizeWidgetRenderer;

/** The add button of the grid (code 4) and list (code 5): opens the size dialog for a new size. */
public final class FragmentClickListener implements View.OnClickListener {

    public final int code;
    public final Fragment fragment;

    public FragmentClickListener(int code, Fragment fragment) {
        this.code = code;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        SizeDialogFragment dialog = new SizeDialogFragment();
        Bundle bundle = new Bundle();
        // Type 0 marks an added size, not a widget slot.
        bundle.putLong("bt", 0L);
        bundle.putInt("size", 100);
        bundle.putInt("unit", SizeWidgetRenderer.loadFontUnit(fragment.requireContext()));
        bundle.putBoolean("delete", false);
        dialog.setArguments(bundle);
        // The dialog is shown through the activity's fragment manager, so its host activity, which
        // must implement SizeSelectionListener, receives the answer.
        dialog.show(fragment.requireActivity().getSupportFragmentManager(), "addSizeDialog");
    }
}
