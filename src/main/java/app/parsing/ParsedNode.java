/*
 * The typed getters over the LinkedHashMap check the class of the stored value and fall back to
 * the default instead of throwing.
 */
package app.parsing;

import java.util.LinkedHashMap;

/**
 * A JSON object, keys in document order. A missing key or a value of another type reads as the
 * default (an empty node or list), so reads can be chained.
 */
public class ParsedNode extends LinkedHashMap<String, Object> {

    public ParsedNode getNode(String key) {
        Object value = get(key);
        // Each miss returns a fresh empty node, and writes to it are not stored back into this
        // map.
        return value instanceof ParsedNode ? (ParsedNode) value : new ParsedNode();
    }

    public ParsedList getList(String key) {
        Object value = get(key);
        return value instanceof ParsedList ? (ParsedList) value : new ParsedList();
    }

    public String getString(String key, String fallback) {
        Object value = get(key);
        // For example, {"n": 5} read as a string gives the fallback, not "5".
        return value instanceof String ? (String) value : fallback;
    }

    /**
     * The parameters come in the order fallback, then key, which is the reverse of getString.
     */
    public int getInt(int fallback, String key) {
        Object value = get(key);
        // Any Number is truncated by intValue, so 2.9 gives 2.
        return value instanceof Number ? ((Number) value).intValue() : fallback;
    }
}
