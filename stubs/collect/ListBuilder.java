// Stand-in for Guava's ImmutableCollection.Builder: only the members this app calls (add).
package collect;

import java.util.ArrayList;

/**
 * add accepts null here, while Guava's builder throws NullPointerException.
 */
public class ListBuilder extends ArrayList<Object> {
    public ListBuilder(int expectedSize) {
        super(expectedSize);
    }
}
