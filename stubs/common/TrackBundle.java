// Stand-in for Media3's TrackGroup: only the members this app calls.
package common;

public final class TrackBundle {
    // The track type, e.g. 1 for audio and 2 for video.
    public final int type;

    public TrackBundle(int type) {
        this.type = type;
    }
}
