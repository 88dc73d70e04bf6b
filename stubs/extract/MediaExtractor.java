// Stand-in for Media3's Extractor: only the members this app calls (none).
package extract;

public interface MediaExtractor {
}
