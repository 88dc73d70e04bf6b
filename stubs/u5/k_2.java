// Stand-in for Glide's engine job listener: only the members this app calls.
package u5;

public interface k_2 {
}
