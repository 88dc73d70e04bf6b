// Stand-in for androidx DialogFragment: a fragment whose view is shown in its own dialog.
package androidx.fragment.app;

import android.app.Dialog;
import android.view.ViewGroup;

import app.dispatch.DelegatingHandler;

public class DialogFragment extends Fragment {
    // Whether the view goes into a dialog.
    public boolean mShowsDialog = true;
    public Dialog mDialog;

    public Dialog onCreateDialog() {
        return new Dialog(mFragmentManager.activity);
    }

    // Adds the fragment once the manager runs its pending transactions.
    public void show(FragmentManager manager, String tag) {
        BackStackRecord transaction = new BackStackRecord(manager);
        transaction.doAddOp(0, this, tag, 1);
        manager.enqueue(transaction);
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
        if (mFragmentManager != null) {
            // Every call queues another remove; androidx returns early once the fragment is
            // already dismissed.
            BackStackRecord transaction = new BackStackRecord(mFragmentManager);
            transaction.addOp(new FragmentTransaction.Op(3, this));
            mFragmentManager.enqueue(transaction);
        }
    }

    @Override
    void create(ViewGroup container) {
        if (!mShowsDialog) {
            super.create(container);
            return;
        }
        mDialog = onCreateDialog();
        super.create(null);
        // The view-owner observer puts the view in the dialog.
        new DelegatingHandler(this).onChanged(this);
        mDialog.show();
    }
}
