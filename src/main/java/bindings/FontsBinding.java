/*
 * Holds the root, the floating action button and the recycler view of one screen layout, together
 * with an integer variant kept as passed.
 */
package bindings;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** The views of fragment_grid (variant 0) and fragment_list (variant 1). */
public final class FontsBinding {

    public final ConstraintLayout root;
    public final FloatingActionButton fab;
    public final RecyclerView recyclerview;
    public final int variant;

    /**
     * Only stores the given references; the caller looks up the views.
     */
    public FontsBinding(ConstraintLayout root, FloatingActionButton fab, RecyclerView recyclerview, int variant) {
        this.root = root;
        this.fab = fab;
        this.recyclerview = recyclerview;
        this.variant = variant;
    }
}
