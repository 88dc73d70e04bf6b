// Stand-in for Glide's LruCache (one unit per entry): only the members this app calls.
package util;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SizedCache extends LinkedHashMap<Object, Object> {
    private final long maxSize;

    public SizedCache(long maxSize) {
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > maxSize;
    }
}
