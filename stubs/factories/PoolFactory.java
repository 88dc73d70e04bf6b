// Stand-in for Glide's FactoryPools: only the members this app calls.
package factories;

import com.bumptech.glide.util.pool.FactoryPools;

import pools.ObjectPool;

public final class PoolFactory {
    public static ObjectPool create(int size, FactoryPools.Factory factory) {
        return new ObjectPool(size, factory);
    }
}
