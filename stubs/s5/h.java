// Stand-in for Glide's Options: only the members this app calls.
package s5;

public final class h {
}
