// Stand-in for androidx BackStackRecord: a transaction, the ops its manager runs in order.
package androidx.fragment.app;

import java.util.ArrayList;

public final class BackStackRecord {
    public final FragmentManager p;
    final ArrayList<y0_2> ops = new ArrayList<>();
    // reordering allowed
    public boolean o;
    // added to the back stack
    public boolean g;

    public BackStackRecord(FragmentManager manager) {
        this.p = manager;
    }

    public void b(y0_2 op) {
        ops.add(op);
    }

    public void f(int containerId, Fragment fragment, String tag, int command) {
        fragment.tag = tag;
        fragment.containerId = containerId;
        b(new y0_2(command, fragment));
    }
}
