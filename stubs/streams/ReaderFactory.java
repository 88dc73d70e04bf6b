// Stand-in for Media3's DefaultTsPayloadReaderFactory: only the members this app calls (none).
package streams;

import collect.ArrayFixedList;

public final class ReaderFactory {
    /**
     * Both the flags and the caption formats are dropped here, while Media3's factory keeps them.
     */
    public ReaderFactory(int flags, ArrayFixedList closedCaptionFormats) {
    }
}
