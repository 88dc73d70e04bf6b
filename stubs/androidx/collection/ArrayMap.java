// Stand-in for androidx ArrayMap: only the members this app calls.
package androidx.collection;

public class ArrayMap extends SimpleArrayMap {
    public ArrayMap(int capacity) {
        super(capacity);
    }
}
