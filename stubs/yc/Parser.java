// Stand-in for a JSON-path library's document parser: only the members this app calls.
package yc;

import app.util3.TypedHolder;
import kd.Document;

public final class Parser {

    /** Parses one JSON value of any type with the app's parser context. */
    public static Document parse(String json) throws v9.JsonParseException {
        return new Document(new TypedHolder(Object.class, 0).parseJson(json));
    }
}
