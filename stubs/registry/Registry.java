// Stand-in for a Glide registry that CacheHolder kind 9 holds: only the members this app calls.
package registry;

public final class Registry {
}
