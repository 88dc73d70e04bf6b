// Stand-in for one of Media3's format extractors: only the members this app calls (none).
package streams;

import extract.MediaExtractor;

public final class BitstreamExtractor implements MediaExtractor {
}
