// Stand-in for a JSON library's writer: only the members this app calls.
package v9;

import java.util.Collection;
import java.util.Map;

public final class JsonWriter {
    public final StringBuilder out = new StringBuilder();
    /** Objects and arrays open at the moment. */
    public int depth;
    public boolean empty = true;

    /** Writes null, booleans, numbers, strings, maps as objects and collections as arrays. */
    public void write(Object value) {
        empty = false;
        if (value == null || value instanceof Boolean || value instanceof Number) {
            out.append(value);
        } else if (value instanceof String) {
            quote((String) value);
        } else if (value instanceof Map || value instanceof Collection) {
            boolean map = value instanceof Map;
            depth++;
            out.append(map ? '{' : '[');
            String separator = "";
            for (Object item : map ? ((Map) value).entrySet() : (Collection) value) {
                out.append(separator);
                separator = ",";
                if (map) {
                    quote(String.valueOf(((Map.Entry) item).getKey()));
                    out.append(':');
                    item = ((Map.Entry) item).getValue();
                }
                write(item);
            }
            out.append(map ? '}' : ']');
            depth--;
        } else {
            throw new JsonWriteException("Unable to handle type: " + value.getClass());
        }
    }

    private void quote(String text) {
        out.append('"');
        for (char ch : text.toCharArray()) {
            if (ch == '"' || ch == '\\') out.append('\\').append(ch);
            else if (ch < 0x20) out.append(String.format("\\u%04x", (int) ch));
            else out.append(ch);
        }
        out.append('"');
    }

    /** The text is complete in out: nothing is held back to flush. */
    public void finish() {
    }
}
