// Stand-in for Media3's AudioRendererEventListener and its EventDispatcher: only the members this app calls.
package androidx.media3.exoplayer.audio;

import android.os.Handler;

// The renderer's audio events, each delivered on the handler's thread.
public interface AudioRendererEventListener {
    default void onPositionAdvancing(long playoutStartMs) {}

    default void onSessionId(int sessionId) {}

    default void onSkipSilence(boolean enabled) {}

    default void onSinkError(Exception error) {}

    default void onTrack(AudioSink.AudioTrackConfig config, boolean released) {}

    default void onUnderrun(int bufferSize, long bufferSizeMs, long sinceLastFeedMs) {}

    final class EventDispatcher {
        // Null when there is no listener: then no event is posted.
        public final Handler handler;
        public final AudioRendererEventListener listener;

        public EventDispatcher(Handler handler, AudioRendererEventListener listener) {
            // Media3 throws here for a null handler with a listener; this stub keeps the null.
            this.handler = listener != null ? handler : null;
            this.listener = listener;
        }
    }
}
