// Stand-in for Media3's ExtractorsFactory: only the members this app calls.
package extract;

public interface ExtractorFactory {
    // Fresh extractors on every call.
    MediaExtractor[] createDecoders();
}
