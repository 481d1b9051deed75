package billingui;

import androidx.fragment.app.Fragment;

/** Base of the in-app purchase screen. */
public class BaseBillingFragment extends Fragment {
}
