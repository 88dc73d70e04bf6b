// Stand-in for Media3's posted skip-silence event: only the members this app calls.
package androidx.media3.exoplayer.audio;

public final class SkipSilenceEvent implements Runnable {
    private final AudioRendererEventListener.EventDispatcher dispatcher;
    private final boolean enabled;

    // Only kind 0 is made.
    public SkipSilenceEvent(AudioRendererEventListener.EventDispatcher dispatcher, boolean enabled, int kind) {
        this.dispatcher = dispatcher;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        dispatcher.listener.onSkipSilence(enabled);
    }
}
