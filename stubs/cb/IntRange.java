// Stand-in for Kotlin's IntRange: only the members this app calls.
package cb;

public final class IntRange {
    private final int first;
    private final int last;

    /**
     * Step is dropped; Kotlin's IntRange always steps by 1.
     */
    public IntRange(int first, int last, int step) {
        this.first = first;
        this.last = last;
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
