// Stand-in for DanmakuFlameMaster's DrawingCache: only the members this app calls.
package p3;

public class DrawingCache {
    public final DrawingCacheHolder holder = new DrawingCacheHolder();
    // bytes held by the bitmap
    public int size;

    public DrawingCache(int kind) {
    }

    public DrawingCacheHolder get() {
        return holder.e == null ? null : holder;
    }
}
