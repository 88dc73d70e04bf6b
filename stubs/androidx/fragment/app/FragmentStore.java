// Stand-in for androidx FragmentStore: the fragments a manager has added.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public final class FragmentStore {
    final ArrayList<Fragment> added = new ArrayList<>();

    // getFragments
    public List<Fragment> v() {
        return new ArrayList<>(added);
    }
}
