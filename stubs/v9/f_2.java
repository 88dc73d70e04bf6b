// Stand-in for a JSON library's tokenizer: only the members this app calls.
package v9;

import java.io.IOException;
import java.io.Reader;
import java.math.BigInteger;

public final class f_2 {
    public static final int EOF = 0, NULL = 1, TRUE = 2, FALSE = 3, STRING = 4, NUMBER = 5,
            ARRAY_START = 6, OBJECT_START = 7, ARRAY_END = 8, OBJECT_END = 9, COMMA = 10, COLON = 11;

    private final Reader in;
    private int next = -2;
    private int line = 1, column, tokenLine, tokenColumn;
    /** The value of the last STRING, NUMBER or literal token. */
    public Object value;

    public f_2(Reader reader) {
        in = reader;
    }

    private int peek() throws JsonParseException {
        if (next == -2) {
            try {
                next = in.read();
            } catch (IOException e) {
                throw e("I/O error", false, e);
            }
        }
        return next;
    }

    private int read() throws JsonParseException {
        int ch = peek();
        next = -2;
        if (ch == '\n') {
            line++;
            column = 0;
        } else {
            column++;
        }
        return ch;
    }

    /** Reads the next token and returns its code. */
    public int token() throws JsonParseException {
        while (peek() == ' ' || next == '\t' || next == '\n' || next == '\r') read();
        tokenLine = line;
        tokenColumn = column + 1;
        int ch = read();
        int index = "[{]},:".indexOf(ch);
        if (ch == -1) return EOF;
        if (index >= 0) return ARRAY_START + index;
        if (ch == '"') {
            value = string();
            return STRING;
        }
        StringBuilder word = new StringBuilder().append((char) ch);
        while (Character.isLetterOrDigit(peek()) || "+-.".indexOf(next) >= 0) word.append((char) read());
        String text = word.toString();
        value = text.equals("true") ? Boolean.TRUE : text.equals("false") ? Boolean.FALSE : null;
        if (text.equals("null")) return NULL;
        if (value != null) return value == Boolean.TRUE ? TRUE : FALSE;
        if (!text.matches("-?(0|[1-9]\\d*)(\\.\\d+)?([eE][+-]?\\d+)?")) {
            throw e("Unexpected token '" + text + "'", true, null);
        }
        if (!text.matches("-?\\d+")) {
            value = Double.valueOf(text);
        } else {
            BigInteger number = new BigInteger(text);
            int bits = number.bitLength();
            value = bits < 32 ? (Object) number.intValue() : bits < 64 ? (Object) number.longValue() : number;
        }
        return NUMBER;
    }

    private String string() throws JsonParseException {
        StringBuilder text = new StringBuilder();
        while (true) {
            int ch = read();
            if (ch == '"') return text.toString();
            if (ch < 0x20) throw e(ch < 0 ? "Unterminated string" : "Control character in string", false, null);
            if (ch != '\\') {
                text.append((char) ch);
                continue;
            }
            ch = read();
            int index = "\"\\/bfnrt".indexOf(ch);
            if (index >= 0) {
                text.append("\"\\/\b\f\n\r\t".charAt(index));
            } else if (ch == 'u') {
                String hex = "" + (char) read() + (char) read() + (char) read() + (char) read();
                if (!hex.matches("[0-9a-fA-F]{4}")) throw e("Invalid unicode escape", false, null);
                text.append((char) Integer.parseInt(hex, 16));
            } else {
                throw e("Invalid escape", false, null);
            }
        }
    }

    /** A parse exception placed at the last token's start, or at the reader's position. */
    public JsonParseException e(String message, boolean atToken, Throwable cause) {
        return new JsonParseException(message + " on line " + (atToken ? tokenLine : line) + ", char "
                + (atToken ? tokenColumn : column), cause);
    }
}
