/*
 * Runs TaskRunnable with different targets and int modes and checks each target's state
 * afterwards. Targets include a video surface, a player state task, a playback session, the
 * player, an event collector and an output monitor. Some modes post work to the main Looper
 * through the shared Handler, so the Looper is idled before those results are checked. With a null
 * target, TaskRunnable delivers a QueuedMessage to its handler and rethrows handler failures
 * wrapped in RuntimeException.
 */
package app.tasks;

import static org.junit.Assert.*;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import app.common.EventDispatcher;
import app.events.EventCollector;
import app.output.OutputMonitor;
import app.player.*;
import app.session.PlaybackSession;
import app.support.AudioSessionState;
import app.video.VideoSurface;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PlayerTasksTest {

    @Test
    public void playerTasksRunOnTheirTargets() {
        Handler main = new Handler(Looper.getMainLooper());
        List<Object> got = new ArrayList<>();
        // Audio events are dispatched on the main-Looper handler, so they arrive only when that
        // Looper is idled.
        AudioSessionState audio = new AudioSessionState(new EventDispatcher(main));
        PlayerCore player = new PlayerCore(RuntimeEnvironment.getApplication(), audio);
        VideoSurface video = new VideoSurface();
        // Video and player share one Surface, so the assertion below shows that mode 20 reached
        // the player through the registered PlayerListener.
        video.surface = player.surface = new Surface(new SurfaceTexture(0));
        video.listeners.add(new PlayerListener(player));
        new TaskRunnable(video, 20).run();
        assertNull(player.surface);
        PlayerStateTask noisy = new PlayerStateTask(video.listeners.get(0));
        // Mode 23 acts only when its config is enabled; here it turns off playWhenReady.
        noisy.config.enabled = true;
        new TaskRunnable(noisy, 23).run();
        assertFalse(player.playWhenReady);
        PlaybackSession session = new PlaybackSession(new PlayerThread(main));
        new TaskRunnable(session, 21).run();
        new TaskRunnable(player, 24).run();
        // Modes 21 and 24 post their work; only after idling are the session's lastTask (6) and
        // the reported audio session id set.
        ShadowLooper.idleMainLooper();
        assertEquals(6, session.lastTask);
        assertEquals(audio.sessionId, audio.reported);
        EventCollector collector = new EventCollector();
        collector.listenerSet.add((time, flag, call) -> got.addAll(Arrays.asList(flag, call.kind)));
        // Mode 26 sends flag 1028 and call kind 13 to each listener, then clears the listener set,
        // which is why it is empty afterwards.
        new TaskRunnable(collector, 26).run();
        assertEquals(Arrays.asList(1028, 13), got);
        assertTrue(collector.listenerSet.isEmpty());
        OutputMonitor monitor = new OutputMonitor();
        monitor.output.write(1);
        monitor.elapsed = 300000L;
        // With 300000 ms elapsed, mode 28 clears the buffered output and resets elapsed, so their
        // sum is 0.
        new TaskRunnable(monitor, 28).run();
        assertEquals(0, monitor.output.size() + monitor.elapsed);
        // No target: the message's handler receives its type 4 and payload "go".
        new TaskRunnable(null, new QueuedMessage((type, payload) -> got.add(type + ":" + payload), 4, "go")).run();
        assertEquals(Arrays.asList(1028, 13, "4:go"), got);
        QueuedMessage failing = new QueuedMessage((type, payload) -> {
            throw new PlayerFailure();
        }, 1, null);
        RuntimeException e = assertThrows(RuntimeException.class, new TaskRunnable(null, failing)::run);
        // The PlayerFailure arrives as the cause of the RuntimeException, and the message is still
        // marked processed.
        assertTrue(e.getCause() instanceof PlayerFailure && failing.processed);
    }
}
