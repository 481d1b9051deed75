/*
 * Builds an alert dialog whose seek bar picks a size from 50 to 300 in steps of 5, with a label
 * kept in step through the shared formatter. OK reports the size and the bt type to the host
 * activity as a SizeSelectionListener. An optional neutral button reports a delete for the same
 * type.
 */
package dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dorrovel.fontsize.R;

import model.SizeChoice;

import render.SizeWidgetRenderer;

/**
 * Lets the user pick a size with a slider. Arguments: bt (type code handed back), size (start,
 * percent), unit (1 shows multipliers, else percent), delete (offers a delete button).
 */
public final class SizeDialogFragment extends DialogFragment {

    static final int MIN_SIZE = 50;
    static final int MAX_SIZE = 300;
    static final int STEP = 5;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        long bt = args.getLong("bt");
        int unit = args.getInt("unit");
        View content = getActivity().getLayoutInflater().inflate(R.layout.dialog_size, null);
        TextView label = content.findViewById(R.id.tvSize);
        SeekBar seekBar = content.findViewById(R.id.sbSize);
        // The bar counts steps, not percent: (300 - 50) / 5 = 50, and progress p means 50 + 5p, so
        // progress 10 is 100.
        seekBar.setMax((MAX_SIZE - MIN_SIZE) / STEP);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                label.setText(SizeWidgetRenderer.formatSize(unit, MIN_SIZE + progress * STEP));
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        // Integer division rounds down: a start size of 123 gives (73) / 5 = 14, which is 120.
        // SeekBar clamps out-of-range values, so a start size of 20 falls to progress 0, which is
        // 50.
        seekBar.setProgress((args.getInt("size", 100) - MIN_SIZE) / STEP);
        // Needed because setProgress does not call the listener when the value is unchanged, as
        // with a start size of 50 at progress 0.
        label.setText(SizeWidgetRenderer.formatSize(unit, MIN_SIZE + seekBar.getProgress() * STEP));

        // The host activity must implement SizeSelectionListener, or the cast throws while the
        // dialog is being created.
        SizeSelectionListener listener = (SizeSelectionListener) getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.choose_size)
                .setView(content)
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        listener.onSizeChosen(new SizeChoice(MIN_SIZE + seekBar.getProgress() * STEP, bt)))
                .setNegativeButton(android.R.string.cancel, null);
        // Without this flag the dialog has only OK and Cancel.
        if (args.getBoolean("delete")) {
            builder.setNeutralButton(R.string.delete, (dialog, which) -> listener.onDeleteSize(bt));
        }
        return builder.create();
    }
}
