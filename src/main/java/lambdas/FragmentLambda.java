package lambdas;

import adapters.FontGridAdapter;

import androidx.fragment.app.Fragment;

import java.util.List;

/** Hands each new list of stored sizes to the grid (code 19) or list (code 20) adapter. */
public final class FragmentLambda {

    public final Fragment fragment;
    public final int code;
    public final FontGridAdapter adapter;

    public FragmentLambda(Fragment fragment, int code, FontGridAdapter adapter) {
        this.fragment = fragment;
        this.code = code;
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    public void invoke(Object sizes) {
        // The value must be a List of Integer, as load sets it; the list is kept, not copied.
        adapter.submitList((List<Integer>) sizes);
    }
}
