package listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

/** The add button of the grid (code 4) and list (code 5). */
public final class FragmentClickListener implements View.OnClickListener {

    public final int code;
    public final Fragment fragment;

    public FragmentClickListener(int code, Fragment fragment) {
        this.code = code;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
    }
}
