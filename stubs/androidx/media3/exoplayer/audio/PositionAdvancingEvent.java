// Stand-in for Media3's posted position-advancing event: only the members this app calls.
package androidx.media3.exoplayer.audio;

public final class PositionAdvancingEvent implements Runnable {
    private final AudioRendererEventListener.EventDispatcher dispatcher;
    private final long playoutStartMs;

    // Only kind 1 is made.
    public PositionAdvancingEvent(AudioRendererEventListener.EventDispatcher dispatcher, long playoutStartMs, int kind) {
        this.dispatcher = dispatcher;
        this.playoutStartMs = playoutStartMs;
    }

    @Override
    public void run() {
        dispatcher.listener.onPositionAdvancing(playoutStartMs);
    }
}
