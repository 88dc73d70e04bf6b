// Stand-in for Guava's ImmutableList: only the members this app calls.
package collect;

import java.util.AbstractList;
import java.util.Collection;

public abstract class FixedList extends AbstractList<Object> {
    // A copy: later changes to the items do not show in it.
    public static FixedList copyOf(Collection<?> items) {
        return items.isEmpty() ? ArrayFixedList.EMPTY : new ArrayFixedList(items.toArray());
    }
}
