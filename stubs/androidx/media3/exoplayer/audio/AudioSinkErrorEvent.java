// Stand-in for Media3's posted audio sink error: only the members this app calls.
package androidx.media3.exoplayer.audio;

public final class AudioSinkErrorEvent implements Runnable {
    private final AudioRendererEventListener.EventDispatcher dispatcher;
    private final Exception error;

    // Only kind 1 is made.
    public AudioSinkErrorEvent(AudioRendererEventListener.EventDispatcher dispatcher, Exception error, int kind) {
        this.dispatcher = dispatcher;
        this.error = error;
    }

    @Override
    public void run() {
        dispatcher.listener.onSinkError(error);
    }
}
