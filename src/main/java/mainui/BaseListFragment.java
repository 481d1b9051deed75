package mainui;

import androidx.fragment.app.Fragment;

import com.dorrovel.fontsize.FontSizeViewModel;

/** Base of the list screen: gives the activity's view model. */
public class BaseListFragment extends Fragment {

    /**
     * Needs an attached fragment; requireActivity() throws IllegalStateException otherwise.
     */
    public final FontSizeViewModel mainViewModel() {
        return FontSizeViewModel.of(requireActivity());
    }
}
