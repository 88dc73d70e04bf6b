// Stand-in for a JSON library's parser state, also used as a plain pair: only the members this app calls.
package e0;

import app.parsing.ParsedList;
import app.parsing.ParsedNode;
import v9.f_2;

public final class d {
    public Object l;
    /** While parsing, the v9.f_2 tokenizer. */
    public Object m_3;
    /** The current token code. */
    public int i;

    /** Moves to the next token: with key set it must be a string, with value set a value. */
    public int b(boolean key, boolean value) throws v9.JsonParseException {
        f_2 reader = (f_2) m_3;
        i = reader.token();
        if (key && i != f_2.STRING) throw reader.e("Expected a key, got " + i, true, null);
        if (value && (i < f_2.NULL || i > f_2.OBJECT_START)) throw reader.e("Expected a value, got " + i, true, null);
        return i;
    }

    /** Reads the value that starts at the current token. */
    public Object g() throws v9.JsonParseException {
        f_2 reader = (f_2) m_3;
        if (i == f_2.ARRAY_START) {
            ParsedList list = new ParsedList();
            if (b(false, false) == f_2.ARRAY_END) return list;
            while (true) {
                list.add(g());
                if (b(false, false) == f_2.ARRAY_END) return list;
                if (i != f_2.COMMA) throw reader.e("Expected ',' or ']', got " + i, true, null);
                b(false, true);
            }
        }
        if (i == f_2.OBJECT_START) {
            ParsedNode node = new ParsedNode();
            if (b(false, false) == f_2.OBJECT_END) return node;
            if (i != f_2.STRING) throw reader.e("Expected a key, got " + i, true, null);
            while (true) {
                String key = (String) reader.value;
                if (b(false, false) != f_2.COLON) throw reader.e("Expected ':', got " + i, true, null);
                b(false, true);
                node.put(key, g());
                if (b(false, false) == f_2.OBJECT_END) return node;
                if (i != f_2.COMMA) throw reader.e("Expected ',' or '}', got " + i, true, null);
                b(true, false);
            }
        }
        if (i >= f_2.NULL && i <= f_2.NUMBER) return reader.value;
        throw reader.e("Unexpected token " + i, true, null);
    }
}
