package dialog;

import model.SizeChoice;

/** The activity that opens the size dialog hears its answer. */
public interface SizeSelectionListener {

    void onSizeChosen(SizeChoice choice);

    /**
     * Receives the type code the dialog was opened with.
     */
    void onDeleteSize(long type);
}
