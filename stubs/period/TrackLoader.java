// Stand-in for Media3's HLS sample stream wrapper: only the members this app calls.
package period;

import source.ContinuousLoader;
import source.TrackTable;

public class TrackLoader implements ContinuousLoader {
    // Set once the loader is prepared.
    public TrackTable trackGroups;

    public void assertPrepared() {
        if (trackGroups == null) {
            throw new IllegalStateException();
        }
    }
}
