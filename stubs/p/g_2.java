// Stand-in for androidx LongSparseArray: values by long key; a read compacts marked slots.
package p;

import java.util.Arrays;

public class g_2 {
    private long[] keys = new long[10];
    public Object[] m = new Object[10];
    // slots are marked deleted
    public boolean i;
    private int size;

    public void put(long key, Object value) {
        for (int index = 0; index < size; index++) {
            if (keys[index] == key) {
                m[index] = value;
                return;
            }
        }
        if (i) {
            gc();
        }
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            m = Arrays.copyOf(m, size * 2);
        }
        keys[size] = key;
        m[size++] = value;
    }

    // size
    public int h() {
        if (i) {
            gc();
        }
        return size;
    }

    // valueAt
    public Object j(int index) {
        if (i) {
            gc();
        }
        return m[index];
    }

    private void gc() {
        int kept = 0;
        for (int index = 0; index < size; index++) {
            if (m[index] != h.a) {
                keys[kept] = keys[index];
                m[kept++] = m[index];
            }
        }
        Arrays.fill(m, kept, size, null);
        size = kept;
        i = false;
    }
}
