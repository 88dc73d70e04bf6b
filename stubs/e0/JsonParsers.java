// Stand-in for a JSON library's parser factory: only the members this app calls.
package e0;

import app.parsing.ParsedNode;
import app.util3.TypedHolder;

public final class JsonParsers {

    /** A parser context (TypedHolder.parseJson) that reads one JSON object. */
    public static TypedHolder get() {
        return new TypedHolder(ParsedNode.class, 0);
    }
}
