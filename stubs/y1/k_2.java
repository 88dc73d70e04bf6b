// Stand-in for Media3's AudioRendererEventListener.EventDispatcher: only the members this app calls.
package y1;

import android.os.Handler;

public final class k_2 {
    // The renderer's audio events, each delivered on the handler's thread.
    public interface Listener {
        default void onPositionAdvancing(long playoutStartMs) {}

        default void onSessionId(int sessionId) {}

        default void onSkipSilence(boolean enabled) {}

        default void onSinkError(Exception error) {}

        default void onTrack(m_2 config, boolean released) {}

        default void onUnderrun(int bufferSize, long bufferSizeMs, long sinceLastFeedMs) {}
    }

    // Null when there is no listener: then no event is posted.
    public final Handler a;
    public final Listener b;

    public k_2(Handler handler, Listener listener) {
        this.a = listener != null ? handler : null;
        this.b = listener;
    }
}
