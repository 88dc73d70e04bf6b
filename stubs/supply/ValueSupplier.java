// Stand-in for Guava's Supplier: only the members this app calls.
package supply;

public interface ValueSupplier {
    Object get();
}
