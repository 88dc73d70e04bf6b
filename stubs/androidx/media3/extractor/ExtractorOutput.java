// Stand-in for Media3's ExtractorOutput: only the members this app calls.
package androidx.media3.extractor;

public interface ExtractorOutput {
    // the output for track id, of the given type
    TrackOutput track(int id, int type);

    // all tracks are known
    void endTracks();

    void seekMap(SeekMap seekMap);
}
