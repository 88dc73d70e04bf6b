// Stand-in for Media3's TrackGroupArray: only the members this app calls.
package source;

import common.TrackBundle;

import java.util.Arrays;
import java.util.List;

public final class TrackTable {
    public final List<TrackBundle> groups;
    public final int length;

    public TrackTable(TrackBundle... groups) {
        this.groups = Arrays.asList(groups.clone());
        this.length = groups.length;
    }

    public TrackBundle get(int index) {
        return groups.get(index);
    }
}
