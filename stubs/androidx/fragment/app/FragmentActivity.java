// Stand-in for androidx's FragmentActivity under its own name; fragment.FragmentHostActivity does the work.
package androidx.fragment.app;

import fragment.FragmentHostActivity;

public class FragmentActivity extends FragmentHostActivity {
}
