// Stand-in for androidx's AppCompatActivity under another name; appcompat.CompatActivity does the work.
package h;

import androidx.fragment.app.FragmentManager;

import appcompat.CompatActivity;

public class h_2 extends CompatActivity {

    /** getSupportFragmentManager */
    public final FragmentManager C() {
        return getSupportFragmentManager();
    }
}
