// Stand-in for Glide's poolable size key (bitmap pool strategies): only the members this app calls.
package grouped;

import java.util.ArrayDeque;

public final class PoolKey {
    /** Keys given back for reuse, at most 20 as in Glide's key pool. */
    public static final ArrayDeque<PoolKey> POOL = new ArrayDeque<>();
    public final int size;

    public PoolKey(int size) {
        this.size = size;
    }

    public void offer() {
        synchronized (POOL) {
            if (POOL.size() < 20) {
                POOL.offer(this);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PoolKey && ((PoolKey) o).size == size;
    }

    @Override
    public int hashCode() {
        return size;
    }

    @Override
    public String toString() {
        return String.valueOf(size);
    }
}
