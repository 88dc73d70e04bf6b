// Stand-in for Room's ExclusiveLock: only the members this app calls.
package k4;

import app.tv.TaggedHolder;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public class a_2 {

    private static final Map<String, ReentrantLock> THREAD_LOCKS = new HashMap<>();

    // a: one lock for all threads that open this file; b: the file lock, for other processes.
    public final ReentrantLock a;
    public final TaggedHolder b;

    public a_2(String fileName, boolean useFileLock) {
        synchronized (THREAD_LOCKS) {
            this.a = THREAD_LOCKS.computeIfAbsent(fileName, name -> new ReentrantLock());
        }
        this.b = useFileLock ? new TaggedHolder(fileName) : null;
    }
}
