// Stand-in for a Glide callback that CacheHolder kind 9 holds: only the members this app calls.
package callbacks;

public final class HolderCallback {
    public HolderCallback(Object owner) {
    }
}
