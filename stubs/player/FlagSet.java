// Stand-in for Media3's FlagSet: only the members this app calls.
package player;

import android.util.SparseBooleanArray;

public final class FlagSet {
    // The set flags, each mapped to true.
    public final SparseBooleanArray flags;

    public FlagSet(SparseBooleanArray flags) {
        this.flags = flags;
    }

    // The flag at the index, in ascending order.
    public int get(int index) {
        return flags.keyAt(index);
    }
}
