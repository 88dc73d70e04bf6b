// Stand-in for a parser's character reader: only the members this app calls.
package parser;

public final class TextReader {
    private final String text;
    private final int pos;

    /** A reader over text, standing at index pos. */
    public TextReader(String text, int pos) {
        this.text = text;
        this.pos = pos;
    }

    /** "line:column", both from 1. */
    public String describePosition() {
        String before = text.substring(0, pos);
        int lineStart = before.lastIndexOf('\n') + 1;
        return (before.length() - before.replace("\n", "").length() + 1) + ":" + (pos - lineStart + 1);
    }
}
