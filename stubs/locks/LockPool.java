// Stand-in for Glide's write lock pool (DiskCacheWriteLocker): only the members this app calls.
package locks;

import app.util2.CacheHolder;

import cache.LockEntry;

import java.util.ArrayDeque;
import java.util.HashMap;

public final class LockPool {
    public final ArrayDeque<LockEntry> queue = new ArrayDeque<>();

    public LockPool(int kind) {
    }

    /**
     * Takes one hold of the key's lock in a kind-19 CacheHolder, the pair of its releaseLock. A
     * missing entry comes from the pool, or is new when the pool is empty.
     */
    public static void acquire(CacheHolder locker, String safeKey) {
        LockEntry entry;
        synchronized (locker) {
            HashMap<String, LockEntry> locks = (HashMap<String, LockEntry>) locker.primary;
            entry = locks.get(safeKey);
            if (entry == null) {
                LockPool pool = (LockPool) locker.secondary;
                synchronized (pool.queue) {
                    entry = pool.queue.poll();
                }
                if (entry == null) {
                    entry = new LockEntry();
                }
                locks.put(safeKey, entry);
            }
            entry.interestedThreads++;
        }
        entry.lock.lock();
    }
}
