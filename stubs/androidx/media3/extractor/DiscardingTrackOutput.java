// Stand-in for Media3's DiscardingTrackOutput: only the members this app calls (none).
package androidx.media3.extractor;

public final class DiscardingTrackOutput implements TrackOutput {
}
