// Stand-in for a JSON-path library's parsed document: only the members this app calls.
package kd;

import v9.JsonWriter;

public final class Document {
    /** The parsed value, or what a selection found (null for nothing). */
    public final Object root;

    public Document(Object root) {
        this.root = root;
    }

    /** The value as JSON text; a selection that found nothing fails, naming its path. */
    public String extract(String path) {
        if (root == null) throw new IllegalArgumentException("Nothing found at " + path);
        JsonWriter writer = new JsonWriter();
        writer.write(root);
        return writer.out.toString();
    }
}
