/*
 * On the help page, only code 4 reacts to a click, by opening a feedback mail through the shared
 * mail helper; any other code does nothing.
 */
package listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import handlers.ActivityClickListener;

/** Clicks on the help page: code 4 is its mail link. */
public final class IndexedClickListener implements View.OnClickListener {

    public final int code;
    public final Fragment fragment;

    public IndexedClickListener(int code, Fragment fragment) {
        this.code = code;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (code == 4) {
            ActivityClickListener.sendMail(fragment.requireContext());
        }
    }
}
