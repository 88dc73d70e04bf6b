// Stand-in for Media3's HLS key cache: only the members this app calls.
package period;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BoundedCache extends LinkedHashMap<Object, Object> {
    private final int maxSize;

    // The capacity leaves room for the entry being added, so capacity - 1 entries stay.
    public BoundedCache(int capacity, float loadFactor, boolean accessOrder) {
        super(capacity, loadFactor, accessOrder);
        this.maxSize = capacity - 1;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > maxSize;
    }
}
