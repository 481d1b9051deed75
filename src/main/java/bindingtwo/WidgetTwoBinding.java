/*
 * Holds the root and three buttons of a configuration layout, together with an integer variant
 * that is stored exactly as it was passed in.
 */
package bindingtwo;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/** The views of the two-size widget's configuration layout. */
public final class WidgetTwoBinding {

    public final ConstraintLayout root;
    public final MaterialButton defaultButton;
    public final MaterialButton largeButton;
    public final MaterialButton deleteButton;
    public final int variant;

    /**
     * Only stores the references it is given; the caller supplies the views.
     */
    public WidgetTwoBinding(ConstraintLayout root, MaterialButton defaultButton, MaterialButton largeButton,
                            MaterialButton deleteButton, int variant) {
        this.root = root;
        this.defaultButton = defaultButton;
        this.largeButton = largeButton;
        this.deleteButton = deleteButton;
        this.variant = variant;
    }
}
