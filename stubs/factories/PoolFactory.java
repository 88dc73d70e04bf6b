// Stand-in for Glide's FactoryPools: only the members this app calls.
package factories;

import pools.ObjectPool;

public final class PoolFactory {
    public static ObjectPool create(int size, c5.a_2 factory) {
        return new ObjectPool(size, factory);
    }
}
