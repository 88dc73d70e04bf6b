// Stand-in for androidx FragmentHostCallback: only the members this app calls.
package androidx.fragment.app;

public class b0_2 {
    // the host's fragment manager
    public final FragmentManager p;

    public b0_2(FragmentManager manager) {
        this.p = manager;
    }
}
