// Stand-in for Glide's disk cache write lock: only the members this app calls.
package cache;

import java.util.concurrent.locks.ReentrantLock;

public final class LockEntry {
    public final ReentrantLock lock = new ReentrantLock();
    public int interestedThreads;
}
