// Stand-in for a Glide factory-backed synchronized pool: only the members this app calls.
package pools;

import java.util.ArrayDeque;

public final class ObjectPool implements yb.c_2 {
    private final ArrayDeque<Object> free = new ArrayDeque<>();
    private final int maxSize;
    private final c5.a_2 factory;

    public ObjectPool(int maxSize, c5.a_2 factory) {
        this.maxSize = maxSize;
        this.factory = factory;
    }

    /** A released instance when there is one, else a new one from the factory. */
    public synchronized Object acquire() {
        Object instance = free.poll();
        return instance != null ? instance : factory.create();
    }

    public synchronized void release(Object instance) {
        if (free.size() < maxSize) {
            free.push(instance);
        }
    }
}
