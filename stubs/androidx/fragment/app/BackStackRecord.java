// Stand-in for androidx BackStackRecord: a transaction, the ops its manager runs in order.
package androidx.fragment.app;

import java.util.ArrayList;

public final class BackStackRecord {
    public final FragmentManager mManager;
    final ArrayList<FragmentTransaction.Op> ops = new ArrayList<>();
    public boolean mReorderingAllowed;
    public boolean mAddToBackStack;

    public BackStackRecord(FragmentManager manager) {
        this.mManager = manager;
    }

    public void addOp(FragmentTransaction.Op op) {
        ops.add(op);
    }

    public void doAddOp(int containerId, Fragment fragment, String tag, int command) {
        // Silently overwrites any earlier tag and container; androidx throws IllegalStateException
        // when a fragment's tag or container id would change.
        fragment.tag = tag;
        fragment.containerId = containerId;
        addOp(new FragmentTransaction.Op(command, fragment));
    }
}
