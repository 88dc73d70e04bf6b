/*
 * A Function for use in stream maps. apply ignores kind and throws ClassCastException for any
 * non-null entry that is not a ParsedNode.
 */
package app.media;

import java.util.function.Function;

import app.parsing.ParsedNode;

/** Kind 13, the only one used, casts an entry to ParsedNode. */
public final class IndexedFunction implements Function<Object, Object> {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        return ParsedNode.class.cast(obj);
    }
}
