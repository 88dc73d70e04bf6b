// Stand-in for Media3's TsExtractor: only the members this app calls (none).
package streams;

import extract.MediaExtractor;
import formats.ParserFactory;
import platform.TimeOffset;

public final class TransportExtractor implements MediaExtractor {
    /**
     * Every argument is dropped here, while Media3's TsExtractor keeps them all.
     */
    public TransportExtractor(int mode, int flags, ParserFactory parsers, TimeOffset clock, ReaderFactory readers,
            int searchBytes) {
    }
}
