// Stand-in for androidx FragmentHostCallback: only the members this app calls.
package androidx.fragment.app;

public class FragmentHostCallback {
    public final FragmentManager mFragmentManager;

    public FragmentHostCallback(FragmentManager manager) {
        this.mFragmentManager = manager;
    }
}
