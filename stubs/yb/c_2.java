// Stand-in for androidx Pools.Pool: only the members this app calls.
package yb;

public interface c_2 {
}
