// Stand-in for Glide's GlideExecutor: only the members this app calls.
package x5;

public interface e_2 {
}
