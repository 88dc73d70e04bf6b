// Stand-in for ThreadLocal.withInitial's thread local: each thread's first value comes from the supplier.
package jd;

import java.util.function.Supplier;

public final class b_2 extends ThreadLocal {
    private final Supplier initial;

    public b_2(Supplier initial, int kind) {
        this.initial = initial;
    }

    @Override
    protected Object initialValue() {
        return initial.get();
    }
}
