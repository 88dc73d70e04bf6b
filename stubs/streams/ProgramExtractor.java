// Stand-in for Media3's PsExtractor: only the members this app calls (none).
package streams;

import extract.MediaExtractor;

public final class ProgramExtractor implements MediaExtractor {
}
