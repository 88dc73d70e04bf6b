// Stand-in for Media3's HLS media period: only the members this app calls.
package period;

import source.ContinueLoadingCallback;
import source.ContinuousLoader;
import source.TrackTable;

public class LoadingPeriod implements ContinuousLoader {
    public interface Callback extends ContinueLoadingCallback<LoadingPeriod> {
        void onPrepared(LoadingPeriod period);
    }

    public final Callback callback;
    public final TrackLoader[] loaders;
    // Loaders not yet prepared.
    public int pendingPrepareCount;
    // The loaders' groups together, set once all are prepared.
    public TrackTable trackGroups;

    public LoadingPeriod(Callback callback, TrackLoader... loaders) {
        this.callback = callback;
        this.loaders = loaders;
        this.pendingPrepareCount = loaders.length;
    }
}
