// Stand-in for Media3's FlagSet.Builder: only the members this app calls.
package common;

import android.util.SparseBooleanArray;

public final class FlagSetBuilder {
    public final SparseBooleanArray flags;

    public FlagSetBuilder(int capacity) {
        flags = new SparseBooleanArray(capacity);
    }

    public void add(int flag) {
        flags.append(flag, true);
    }
}
