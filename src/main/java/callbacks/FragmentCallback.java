package callbacks;

import androidx.fragment.app.Fragment;

import com.dorrovel.fontsize.FontSizeViewModel;

/** A tap on a size in the grid (code 2) or list (code 3): the size becomes the system font scale. */
public final class FragmentCallback {

    public final int code;
    public final Fragment fragment;

    public FragmentCallback(int code, Fragment fragment) {
        this.code = code;
        this.fragment = fragment;
    }

    public void invoke(int size) {
        // The size is a percent, e.g. 130 becomes scale 1.3; without the write-settings grant this
        // opens the grant screen instead.
        FontSizeViewModel.applyFontSize(fragment.requireContext(), size);
    }
}
