// Stand-in for Glide's Util hex tables: only the members this app calls.
package util;

public final class HexUtil {
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();
    /** Room for a SHA-256 digest in hex. */
    public static final char[] BUFFER = new char[64];
}
