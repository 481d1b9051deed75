package billingui;

import androidx.fragment.app.Fragment;

import java.util.function.Supplier;

/** The creation extras of the billing screen's view model: the application it is made with. */
public final class ViewModelExtras implements Supplier<Object> {

    public final Fragment fragment;
    public final int code;

    public ViewModelExtras(Fragment fragment, int code) {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public Object get() {
        // requireActivity throws if the fragment is not attached, so this must run only while it
        // is.
        return fragment.requireActivity().getApplication();
    }
}
