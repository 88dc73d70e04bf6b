// Stand-in for Media3's posted audio track event: only the members this app calls.
package androidx.media3.exoplayer.audio;

public final class AudioTrackEvent implements Runnable {
    private final AudioRendererEventListener.EventDispatcher dispatcher;
    private final AudioSink.AudioTrackConfig config;
    private final int kind;

    // Kind 0: the track was initialized; kind 1: released.
    public AudioTrackEvent(AudioRendererEventListener.EventDispatcher dispatcher, AudioSink.AudioTrackConfig config, int kind) {
        this.dispatcher = dispatcher;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public void run() {
        dispatcher.listener.onTrack(config, kind == 1);
    }
}
