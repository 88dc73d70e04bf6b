// Stand-in for a Glide factory-backed synchronized pool: only the members this app calls.
package pools;

import androidx.core.util.Pools;

import com.bumptech.glide.util.pool.FactoryPools;

import java.util.ArrayDeque;

public final class ObjectPool implements Pools.Pool {
    private final ArrayDeque<Object> free = new ArrayDeque<>();
    private final int maxSize;
    private final FactoryPools.Factory factory;

    public ObjectPool(int maxSize, FactoryPools.Factory factory) {
        this.maxSize = maxSize;
        this.factory = factory;
    }

    /** A released instance when there is one, else a new one from the factory. */
    public synchronized Object acquire() {
        Object instance = free.poll();
        return instance != null ? instance : factory.create();
    }

    /**
     * No double-release check here; androidx SimplePool throws IllegalStateException for an
     * instance already pooled.
     */
    public synchronized void release(Object instance) {
        if (free.size() < maxSize) {
            free.push(instance);
        }
    }
}
