// Stand-in for a library's small Supplier (kind 1): a soft reference to a new, empty deque.
package ce;

import java.lang.ref.SoftReference;
import java.util.ArrayDeque;
import java.util.function.Supplier;

public final class c_2 implements Supplier {
    public c_2(int kind) {
    }

    @Override
    public Object get() {
        return new SoftReference<>(new ArrayDeque<>());
    }
}
