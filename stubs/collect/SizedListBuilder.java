// Stand-in for Guava's ImmutableList.Builder with an expected size: only the members this app calls.
package collect;

public final class SizedListBuilder extends ListBuilder {
    public SizedListBuilder(int expectedSize) {
        super(expectedSize);
    }
}
