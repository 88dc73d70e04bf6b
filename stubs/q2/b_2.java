// Stand-in for Media3's posted underrun event: only the members this app calls.
package q2;

import y1.k_2;

public final class b_2 implements Runnable {
    private final k_2 dispatcher;
    private final int bufferSize;
    private final long bufferSizeMs;
    private final long sinceLastFeedMs;

    // Only kind 1 is made.
    public b_2(k_2 dispatcher, int bufferSize, long bufferSizeMs, long sinceLastFeedMs, int kind) {
        this.dispatcher = dispatcher;
        this.bufferSize = bufferSize;
        this.bufferSizeMs = bufferSizeMs;
        this.sinceLastFeedMs = sinceLastFeedMs;
    }

    @Override
    public void run() {
        dispatcher.b.onUnderrun(bufferSize, bufferSizeMs, sinceLastFeedMs);
    }
}
