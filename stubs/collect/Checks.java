// Stand-in for Guava's precondition and list helpers: only the members this app calls.
package collect;

import functions.Transform;

import java.util.ArrayList;
import java.util.List;

public final class Checks {

    // A map entry takes neither a null key nor a null value.
    public static void checkEntry(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    // Each item mapped through the function, in order.
    public static List<Object> transform(List<?> items, Transform function) {
        // Builds the whole mapped list at once, unlike Guava's Lists.transform, which returns a
        // lazy view that applies the function on each access.
        List<Object> mapped = new ArrayList<>(items.size());
        for (Object item : items) {
            mapped.add(function.apply(item));
        }
        return mapped;
    }

    public static Object checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
