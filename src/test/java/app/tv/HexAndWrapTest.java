/*
 * Checks TaggedHolder(16)'s hex decoder, which reads the given number of characters in either
 * case, and the static countWraps on two sample inputs.
 */
package app.tv;

import static org.junit.Assert.*;

import java.io.IOException;

import org.junit.Test;

public class HexAndWrapTest {

    @Test
    public void hexAndWraps() {
        TaggedHolder hex = new TaggedHolder(16);
        // Only the first 4 characters are read, so "zz" is ignored and "3aFF" gives 0x3a, 0xff.
        assertArrayEquals(new byte[]{0x3a, (byte) 0xff}, hex.decodeHex(4, "3aFFzz"));
        assertThrows(IOException.class, () -> hex.decodeHex(3, "3aF"));
        assertThrows(IOException.class, () -> hex.decodeHex(2, "g0"));
        // An odd count or a non-hex digit raises IOException, while a count longer than the string
        // runs off its end.
        assertThrows(IndexOutOfBoundsException.class, () -> hex.decodeHex(4, "3a"));
        assertEquals(2, TaggedHolder.countWraps(7, 3));
        assertEquals(6, TaggedHolder.countWraps(5, 0));
    }
}
