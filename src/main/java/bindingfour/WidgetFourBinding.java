/*
 * Holds the root and five buttons of one configuration layout, together with an integer variant
 * that is stored exactly as it was passed in.
 */
package bindingfour;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/** The views of the four-size widget's configuration layout. */
public final class WidgetFourBinding {

    public final ConstraintLayout root;
    public final MaterialButton smallButton;
    public final MaterialButton defaultButton;
    public final MaterialButton largeButton;
    public final MaterialButton xLargeButton;
    public final MaterialButton deleteButton;
    public final int variant;

    /**
     * Only stores the references it is given; the caller finds or inflates the views and chooses
     * the variant.
     */
    public WidgetFourBinding(ConstraintLayout root, MaterialButton smallButton, MaterialButton defaultButton,
                             MaterialButton largeButton, MaterialButton xLargeButton, MaterialButton deleteButton,
                             int variant) {
        this.root = root;
        this.smallButton = smallButton;
        this.defaultButton = defaultButton;
        this.largeButton = largeButton;
        this.xLargeButton = xLargeButton;
        this.deleteButton = deleteButton;
        this.variant = variant;
    }
}
