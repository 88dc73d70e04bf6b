// Stand-in for one of Media3's format extractors: only the members this app calls (none).
package basic;

import extract.MediaExtractor;

public final class BasicExtractor implements MediaExtractor {
}
