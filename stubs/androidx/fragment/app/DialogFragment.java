// Stand-in for androidx DialogFragment: a fragment whose view is shown in its own dialog.
package androidx.fragment.app;

import android.app.Dialog;
import android.view.ViewGroup;

import app.dispatch.DelegatingHandler;

public class DialogFragment extends Fragment {
    // Whether the view goes into a dialog.
    public boolean n0 = true;
    public Dialog r0;

    public Dialog onCreateDialog() {
        return new Dialog(C.activity);
    }

    // show: adds the fragment once the manager runs its pending transactions.
    public void n0(FragmentManager manager, String tag) {
        BackStackRecord transaction = new BackStackRecord(manager);
        transaction.f(0, this, tag, 1);
        manager.enqueue(transaction);
    }

    // dismiss
    public void o0() {
        if (r0 != null) {
            r0.dismiss();
        }
        if (C != null) {
            BackStackRecord transaction = new BackStackRecord(C);
            transaction.b(new y0_2(3, this));
            C.enqueue(transaction);
        }
    }

    @Override
    void create(ViewGroup container) {
        if (!n0) {
            super.create(container);
            return;
        }
        r0 = onCreateDialog();
        super.create(null);
        // The view-owner observer puts the view in the dialog.
        new DelegatingHandler(this).p(this);
        r0.show();
    }
}
