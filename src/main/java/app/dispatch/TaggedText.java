/*
 * Holds a kind, a name and a value and renders them by kind: kind 0 as "name, value", kind 2 as
 * "<name>: value", and any other kind through Object's default toString. Both reader-based
 * constructors set kind 2 and take the name from the reader's position.
 */
package app.dispatch;

import parser.TextReader;

public final class TaggedText {
    public final int kind;
    public final String name;
    public final String value;

    public TaggedText(String key, String value, int kind) {
        this.kind = kind;
        this.name = key;
        this.value = value;
    }
    public TaggedText(TextReader node, String value) {
        this.kind = 2;
        this.name = node.describePosition();
        this.value = value;
    }
    public TaggedText(TextReader node, String value, Object[] params) {
        this.kind = 2;
        this.name = node.describePosition();
        // The value is used as a format pattern here, so a mismatch between the pattern and params
        // throws at construction.
        this.value = String.format(value, params);
    }
    @Override
    public String toString() {
        switch (kind) {
            case 0:
                return this.name + ", " + this.value;
            case 2:
                return "<" + this.name + ">: " + this.value;
            default:
                return super.toString();
        }
    }
}
