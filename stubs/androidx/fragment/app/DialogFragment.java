// Stand-in for androidx's DialogFragment: a fragment shown as a dialog, removed when the dialog closes.
package androidx.fragment.app;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DialogFragment extends Fragment {

    Dialog mDialog;

    public void show(FragmentManager manager, String tag) {
        BackStackRecord transaction = new BackStackRecord(manager);
        transaction.doAddOp(0, this, tag, BackStackRecord.OP_ADD);
        transaction.commitInternal(false);
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // androidx hands the saved instance state to onCreateDialog; this stub always passes null.
        mDialog = onCreateDialog(null);
        if (view != null) {
            mDialog.setContentView(view);
        }
        FragmentManager manager = mFragmentManager;
        mDialog.setOnDismissListener(dialog -> manager.remove(this));
        mDialog.show();
        return view;
    }
}
