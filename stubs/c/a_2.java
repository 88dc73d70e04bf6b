// Stand-in for Glide's DiskCacheProvider: only the members this app calls.
package c;

public interface a_2 {
}
