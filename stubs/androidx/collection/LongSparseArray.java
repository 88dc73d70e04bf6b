// Stand-in for androidx LongSparseArray: values by long key; a read compacts marked slots.
package androidx.collection;

import java.util.Arrays;

public class LongSparseArray {
    private long[] keys = new long[10];
    public Object[] mValues = new Object[10];
    // slots are marked deleted
    public boolean mGarbage;
    private int size;

    public void put(long key, Object value) {
        for (int index = 0; index < size; index++) {
            if (keys[index] == key) {
                mValues[index] = value;
                return;
            }
        }
        if (mGarbage) {
            gc();
        }
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            mValues = Arrays.copyOf(mValues, size * 2);
        }
        // New keys go at the end, so index order is insertion order; androidx keeps keys sorted
        // ascending, so valueAt(i) there follows key order.
        keys[size] = key;
        mValues[size++] = value;
    }

    public int size() {
        if (mGarbage) {
            gc();
        }
        return size;
    }

    public Object valueAt(int index) {
        if (mGarbage) {
            gc();
        }
        return mValues[index];
    }

    private void gc() {
        int kept = 0;
        for (int index = 0; index < size; index++) {
            if (mValues[index] != ContainerHelpers.DELETED) {
                keys[kept] = keys[index];
                mValues[kept++] = mValues[index];
            }
        }
        Arrays.fill(mValues, kept, size, null);
        size = kept;
        mGarbage = false;
    }
}
