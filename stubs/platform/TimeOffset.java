// Stand-in for Media3's TimestampAdjuster: only the members this app calls.
package platform;

public final class TimeOffset {
    /**
     * The time is dropped here; Media3's TimestampAdjuster keeps it as its starting base.
     */
    public TimeOffset(long firstSampleTime) {
    }
}
