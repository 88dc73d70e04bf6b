// Stand-in for a library's text hash, handing on to okio: only the members this app calls.
package z7;

import okio.ByteString;

public final class Hashes {

    // The MD5 of the UTF-8 text, as lower-case hex.
    public static String hash(String text) {
        return ByteString.encodeUtf8(text).md5().hex();
    }
}
