// Stand-in for Kotlin's list builder functions: only the members this app calls.
package bf;

import java.util.Collections;
import java.util.List;

import ma.ListBuilder;

public final class Lists {

    public static ListBuilder createListBuilder() {
        return new ListBuilder();
    }

    // The built list is read-only.
    public static List build(ListBuilder builder) {
        // Kotlin freezes the builder; this only wraps it.
        return Collections.unmodifiableList(builder);
    }
}
