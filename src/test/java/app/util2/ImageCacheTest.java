/*
 * Tests the pieces behind image caching. These are a grouped map that keeps values per size key in
 * recent-use order, a reference-counted lock pool, a key hasher that caches its output, and a load
 * request that only accepts fetcher callbacks from its current load. The class itself is the
 * LoadRequest callback, and it records every call in calls so the delivery order can be asserted.
 */
package app.util2;

import static org.junit.Assert.*;

import cache.LockEntry;
import com.bumptech.glide.load.data.DataFetcher;
import grouped.PoolKey;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import keys.CacheKey;
import loading.CacheStrategy;
import loading.LoadRequest;
import locks.LockPool;
import model.LoadEntry;
import org.junit.Test;

public class ImageCacheTest implements LoadRequest.Callback {
    /**
     * Holds delivered data, failures and reschedule markers in the order the request reported
     * them.
     */
    final List<Object> calls = new ArrayList<>();

    @Test
    public void groupedMapKeepsValuesPerKeyInRecentOrder() {
        CacheHolder map = new CacheHolder(16);
        map.addToBucket(new PoolKey(4), "a");
        map.addToBucket(new PoolKey(8), "b");
        PoolKey again = new PoolKey(4);
        // Adding under a key equal to one already present returns the new key object to
        // PoolKey.POOL, and c joins the size-4 group.
        map.addToBucket(again, "c");
        assertTrue(PoolKey.POOL.contains(again));
        // removeLeastRecent marks its key most recent even when nothing is stored under it; size
        // 16 gets an empty group this way. That is why toString lists 16, then 8, then 4.
        assertEquals("b", map.removeLeastRecent(new PoolKey(8)));
        assertNull(map.removeLeastRecent(new PoolKey(16)));
        assertEquals("GroupedLinkedMap( {16:0}, {8:0}, {4:2} )", map.toString());
        // pollEntry takes from the least recent group and returns that group's last added value
        // first. It drops empty groups as it passes, so after c and a the map is fully empty.
        assertEquals("c", map.pollEntry());
        assertEquals("a", map.pollEntry());
        assertNull(map.pollEntry());
        assertEquals("GroupedLinkedMap(  )", map.toString());
    }

    @Test
    public void lastReleaseUnlocksAndPoolsTheLock() {
        CacheHolder locks = new CacheHolder(19);
        // Two acquires raise the count for k to two. The first release leaves the lock held, and
        // the second unlocks it and queues the entry in the pool. Once the entry is gone,
        // releasing k again throws NullPointerException.
        LockPool.acquire(locks, "k");
        LockPool.acquire(locks, "k");
        LockEntry entry = ((HashMap<String, LockEntry>) locks.primary).get("k");
        locks.releaseLock("k");
        assertTrue(entry.lock.isHeldByCurrentThread());
        locks.releaseLock("k");
        assertFalse(entry.lock.isLocked());
        assertSame(entry, ((LockPool) locks.secondary).queue.peek());
        assertThrows(NullPointerException.class, () -> locks.releaseLock("k"));
        for (int i = 0; i < 12; i++) {
            LockPool.acquire(locks, "k" + i);
        }
        for (int i = 0; i < 12; i++) {
            locks.releaseLock("k" + i);
        }
        // Twelve entries are released at once, but the pool queue stops at ten, so the surplus
        // entries are not kept.
        assertEquals(10, ((LockPool) locks.secondary).queue.size());
    }

    @Test
    public void keysHashToCachedSha256Hex() {
        CacheHolder keys = new CacheHolder(20);
        String hex = keys.computeKey(new CacheKey("abc"));
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", hex);
        // The key maps to a 64-character lowercase hex string, and a second equal key returns the
        // very same String instance, so results are cached.
        assertSame(hex, keys.computeKey(new CacheKey("abc")));
    }

    @Test
    public void fetchResultsReachTheJobOnlyForTheCurrentLoad() {
        LoadRequest request = new LoadRequest(CacheStrategy.AUTOMATIC, new CacheKey("url"), this);
        Fetcher local = new Fetcher(DataFetcher.DataSource.LOCAL);
        Fetcher remote = new Fetcher(DataFetcher.DataSource.REMOTE);
        // Trace: local's first result is delivered. Once load b starts, local's later data and
        // failure are ignored. Remote's failure and its null data each reach the callback.
        // Remote's non-null data is instead kept in dataToCache and leads to reschedule with
        // reason 2.
        request.startNextLoad(new LoadEntry(new CacheKey("a"), local));
        local.callback.onDataReady("bytes");
        request.startNextLoad(new LoadEntry(new CacheKey("b"), remote));
        local.callback.onDataReady("stale");
        local.callback.onLoadFailed(new IOException());
        IOException failure = new IOException();
        remote.callback.onLoadFailed(failure);
        remote.callback.onDataReady(null);
        remote.callback.onDataReady("fresh");
        assertEquals(Arrays.asList("bytes", failure, null, "reschedule 2"), calls);
        assertEquals("fresh", request.dataToCache);
    }

    public void reschedule(int reason) {
        calls.add("reschedule " + reason);
    }

    public void onFetchReady(CacheKey key, Object data, DataFetcher f, DataFetcher.DataSource s, CacheKey original) {
        calls.add(data);
    }

    public void onFetchFailed(CacheKey key, Exception e, DataFetcher f, DataFetcher.DataSource s) {
        calls.add(e);
    }

    /**
     * Captures the callback given to loadData so results can be fired by hand after the request
     * has moved on.
     */
    static final class Fetcher implements DataFetcher {
        final DataSource source;
        DataCallback callback;

        Fetcher(DataSource source) {
            this.source = source;
        }

        public void loadData(DataCallback callback) {
            this.callback = callback;
        }

        public DataSource getDataSource() {
            return source;
        }
    }
}
