// Stand-in for Media3's AnalyticsListener.EventTime: only the members this app calls (none).
package info;

public final class TrackInfo {
}
