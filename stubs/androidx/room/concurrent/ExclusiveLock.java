// Stand-in for Room's ExclusiveLock: only the members this app calls.
package androidx.room.concurrent;

import app.tv.TaggedHolder;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Has no withLock; Room's holds both locks around a block.
 */
public class ExclusiveLock {

    private static final Map<String, ReentrantLock> THREAD_LOCKS = new HashMap<>();

    // One lock for all threads that open this file, and the file lock, for other processes.
    public final ReentrantLock threadLock;
    public final TaggedHolder fileLock;

    public ExclusiveLock(String fileName, boolean useFileLock) {
        synchronized (THREAD_LOCKS) {
            this.threadLock = THREAD_LOCKS.computeIfAbsent(fileName, name -> new ReentrantLock());
        }
        this.fileLock = useFileLock ? new TaggedHolder(fileName) : null;
    }
}
