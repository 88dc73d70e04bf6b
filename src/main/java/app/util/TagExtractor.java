package app.util;

import extract.MediaExtractor;

/**
 * The FLV extractor that the extractor factory makes for type 0.
 */
public final class TagExtractor implements MediaExtractor {
}
