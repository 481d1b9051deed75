// Stand-in for androidx's Fragment under another name; androidx.fragment.app.Fragment does the work.
package fragment;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
