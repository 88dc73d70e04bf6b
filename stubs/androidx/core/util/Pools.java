// Stand-in for androidx Pools: only its Pool.
package androidx.core.util;

public final class Pools {
    public interface Pool {
    }
}
