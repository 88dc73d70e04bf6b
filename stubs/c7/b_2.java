// Stand-in for Media3's posted position-advancing event: only the members this app calls.
package c7;

import y1.k_2;

public final class b_2 implements Runnable {
    private final k_2 dispatcher;
    private final long playoutStartMs;

    // Only kind 1 is made.
    public b_2(k_2 dispatcher, long playoutStartMs, int kind) {
        this.dispatcher = dispatcher;
        this.playoutStartMs = playoutStartMs;
    }

    @Override
    public void run() {
        dispatcher.b.onPositionAdvancing(playoutStartMs);
    }
}
