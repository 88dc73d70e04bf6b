/*
 * Drives TypedHolder as the audio sink listener of a MediaCodecAudioRenderer and checks where each
 * sink callback ends up. A session id change reaches the loudness controller, and discontinuity
 * and offload buffer events set renderer and player flags at once. Underruns are posted to the
 * event listener through the main Handler.
 */
package app.util3;

import static org.junit.Assert.*;

import android.os.Handler;
import android.os.Looper;
import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.MediaCodecAudioRenderer;
import androidx.media3.exoplayer.mediacodec.LoudnessCodecController;
import app.player.PlayerThread;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AudioSinkEventsTest {

    @Test
    public void sinkCallbacksReachTheRenderer() {
        Handler main = new Handler(Looper.getMainLooper());
        List<Object> got = new ArrayList<>();
        MediaCodecAudioRenderer renderer = new MediaCodecAudioRenderer(new AudioRendererEventListener.EventDispatcher(main, new AudioRendererEventListener() {
            public void onUnderrun(int size, long sizeMs, long sinceFeedMs) { got.add(size + "/" + sizeMs + "/" + sinceFeedMs); }
        }));
        renderer.loudnessCodecController = new LoudnessCodecController();
        renderer.wakeupListener = new Renderer.WakeupListener(new PlayerThread(main));
        TypedHolder sink = new TypedHolder(renderer, 0);
        sink.onAudioSessionIdChanged(42);
        // onUnderrun takes the buffer size as its second argument, but the listener gets it first,
        // so the call with 20, 4096, 5 comes out as 4096/20/5.
        sink.onUnderrun(20L, 4096, 5L);
        sink.onPositionDiscontinuity();
        sink.onOffloadBufferFull();
        sink.onOffloadBufferEmptying();
        assertEquals(42, renderer.loudnessCodecController.sessionId);
        // The underrun is still waiting as a message on the main looper, so the listener has not
        // run yet.
        assertTrue(renderer.allowPositionDiscontinuity && renderer.wakeupListener.player.requestForRendererSleep && main.hasMessages(2) && got.isEmpty());
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("4096/20/5"), got);
        // With a null event listener and no loudness controller assigned, a session id change must
        // still complete without throwing.
        new TypedHolder(new MediaCodecAudioRenderer(new AudioRendererEventListener.EventDispatcher(main, null)), 0).onAudioSessionIdChanged(1);
    }
}
