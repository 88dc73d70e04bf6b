/*
 * Exercises TaggedHolder through four of its constructor forms. It acts as a per-type track output
 * table, as a wrapper around a single output, as a deferred end-of-tracks notifier for a
 * ProgressiveMediaPeriod, and as a data source factory. Robolectric lets the main Looper be
 * drained on demand.
 */
package app.tv;

import static org.junit.Assert.*;

import android.os.Handler;
import android.os.Looper;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.source.SampleQueue;
import androidx.media3.extractor.DiscardingTrackOutput;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TrackOutputTest {

    @Test
    public void outputsByTypeEndOfTracksAndDataSources() {
        SampleQueue audio = new SampleQueue();
        // Types 1 and 2 map by position to the two queues. An unlisted type such as 3 gets a
        // DiscardingTrackOutput, not null.
        TaggedHolder outputs = new TaggedHolder(new int[] {1, 2}, new SampleQueue[] {audio, new SampleQueue()}, 0);
        assertSame(audio, outputs.getTrackOutputForType(1));
        assertTrue(outputs.getTrackOutputForType(3) instanceof DiscardingTrackOutput);
        assertSame(audio, new TaggedHolder(audio, null, 0).track(5, 1));
        ProgressiveMediaPeriod period = new ProgressiveMediaPeriod(new Handler(Looper.getMainLooper()));
        // endTracks posts to the period's handler instead of calling it inline, so tracksEnded
        // changes only after the main looper is idled.
        new TaggedHolder(null, period, 0).endTracks();
        assertFalse(period.tracksEnded);
        ShadowLooper.idleMainLooper();
        assertTrue(period.tracksEnded);
        TaggedHolder factory = new TaggedHolder(RuntimeEnvironment.getApplication(), new DefaultHttpDataSource.Factory());
        // Each createDataSource call wraps its own base source, so the factory does not hand out
        // one shared instance.
        assertNotSame(((DefaultDataSource) factory.createDataSource()).baseDataSource, ((DefaultDataSource) factory.createDataSource()).baseDataSource);
    }
}
