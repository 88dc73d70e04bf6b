// Stand-in for androidx SimpleArrayMap: a map whose entries are also reached by index.
package p;

import java.util.ArrayList;

public class i {
    private final ArrayList<Object> keys;
    private final ArrayList<Object> values;

    public i(int capacity) {
        keys = new ArrayList<>(capacity);
        values = new ArrayList<>(capacity);
    }

    // indexOfKey
    public int d(Object key) {
        return keys.indexOf(key);
    }

    public Object get(Object key) {
        int index = d(key);
        return index < 0 ? null : values.get(index);
    }

    public Object put(Object key, Object value) {
        int index = d(key);
        if (index >= 0) {
            return values.set(index, value);
        }
        keys.add(key);
        values.add(value);
        return null;
    }

    public Object remove(Object key) {
        int index = d(key);
        return index < 0 ? null : h(index);
    }

    // valueAt
    public Object j(int index) {
        return values.get(index);
    }

    // removeAt
    public Object h(int index) {
        keys.remove(index);
        return values.remove(index);
    }
}
