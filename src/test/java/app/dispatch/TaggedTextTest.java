/*
 * Checks how TaggedText builds its string: a TextReader-based message is prefixed with the
 * reader's line and column, and a key/value pair joins with ", " only when the third argument is
 * 0.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import parser.TextReader;

public class TaggedTextTest {

    @Test
    public void namesAParseMessageByTheReaderPosition() {
        // Offset 7 lands on the x in the second line "<b x>", at column 4, so the prefix is
        // "<2:4>"; "100%" has no arguments and comes out unformatted.
        TextReader reader = new TextReader("<a>\n<b x>", 7);
        assertEquals("<2:4>: Unexpected x at 7", new TaggedText(reader, "Unexpected %s at %d", new Object[] {"x", 7}).toString());
        assertEquals("<2:4>: 100%", new TaggedText(reader, "100%").toString());
        assertEquals("k, v", new TaggedText("k", "v", 0).toString());
        assertTrue(new TaggedText("k", "v", 1).toString().startsWith("app.dispatch.TaggedText@"));
    }
}
