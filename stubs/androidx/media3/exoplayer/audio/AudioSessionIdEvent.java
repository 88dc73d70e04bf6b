// Stand-in for Media3's posted audio session id event: only the members this app calls.
package androidx.media3.exoplayer.audio;

public final class AudioSessionIdEvent implements Runnable {
    private final AudioRendererEventListener.EventDispatcher dispatcher;
    private final int sessionId;

    // Only kind 5 is made.
    public AudioSessionIdEvent(AudioRendererEventListener.EventDispatcher dispatcher, int sessionId, int kind) {
        this.dispatcher = dispatcher;
        this.sessionId = sessionId;
    }

    @Override
    public void run() {
        dispatcher.listener.onSessionId(sessionId);
    }
}
