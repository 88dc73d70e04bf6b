// Stand-in for Glide's FactoryPools.Factory: only the members this app calls.
package c5;

public interface a_2 {
    Object create();
}
