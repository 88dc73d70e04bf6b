// Stand-in for Glide's GroupedLinkedMap entry: only the members this app calls.
package grouped;

import java.util.List;

public final class LinkedEntry {
    public final PoolKey key;
    public List<Object> values;
    // a new entry is a ring of its own
    public LinkedEntry prev = this;
    public LinkedEntry next = this;

    public LinkedEntry(PoolKey key) {
        this.key = key;
    }
}
