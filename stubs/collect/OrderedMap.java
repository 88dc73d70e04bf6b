// Stand-in for Guava's CompactHashMap: only the members this app calls. Keys keep insertion order.
package collect;

import java.util.LinkedHashMap;

public final class OrderedMap extends LinkedHashMap<Object, Object> {
    public static OrderedMap create() {
        return new OrderedMap();
    }
}
