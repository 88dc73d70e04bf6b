// Stand-in for androidx FragmentStore: the fragments a manager has added.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public final class FragmentStore {
    final ArrayList<Fragment> added = new ArrayList<>();

    public List<Fragment> getFragments() {
        // Copies without a lock, unlike androidx.
        return new ArrayList<>(added);
    }
}
