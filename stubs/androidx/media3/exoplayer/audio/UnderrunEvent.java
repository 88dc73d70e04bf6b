// Stand-in for Media3's posted underrun event: only the members this app calls.
package androidx.media3.exoplayer.audio;

public final class UnderrunEvent implements Runnable {
    private final AudioRendererEventListener.EventDispatcher dispatcher;
    private final int bufferSize;
    private final long bufferSizeMs;
    private final long sinceLastFeedMs;

    // Only kind 1 is made.
    public UnderrunEvent(AudioRendererEventListener.EventDispatcher dispatcher, int bufferSize, long bufferSizeMs, long sinceLastFeedMs, int kind) {
        this.dispatcher = dispatcher;
        this.bufferSize = bufferSize;
        this.bufferSizeMs = bufferSizeMs;
        this.sinceLastFeedMs = sinceLastFeedMs;
    }

    @Override
    public void run() {
        dispatcher.listener.onUnderrun(bufferSize, bufferSizeMs, sinceLastFeedMs);
    }
}
