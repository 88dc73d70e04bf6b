// Stand-in for Glide's DecodeJob: only the members this app calls.
package u5;

public final class h {
    public final c.a_2 diskCacheProvider;
    public final yb.c_2 pool;

    public h(c.a_2 diskCacheProvider, yb.c_2 pool) {
        this.diskCacheProvider = diskCacheProvider;
        this.pool = pool;
    }
}
