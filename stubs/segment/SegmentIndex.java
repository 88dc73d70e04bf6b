// Stand-in for Media3's DashSegmentIndex: only the members this app calls.
package segment;

public interface SegmentIndex {
    // Where a segment's bytes are: a URI and a byte range.
    final class SegmentLocation {
        public final String uri;
        public final long start;
        public final long length;

        public SegmentLocation(String uri, long start, long length) {
            this.uri = uri;
            this.start = start;
            this.length = length;
        }
    }

    long firstSegment();

    long firstAvailableSegment(long duration, long now);

    long segmentCount(long duration);

    long availableSegmentCount(long duration, long now);

    long nextAvailableTime(long position, long now);

    long segmentAt(long time, long duration);

    long segmentStartTime(long segment);

    long segmentDuration(long segment, long duration);

    SegmentLocation segmentLocation(long segment);

    boolean isExplicit();
}
