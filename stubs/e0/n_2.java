// Stand-in for Media3's posted audio session id event: only the members this app calls.
package e0;

import y1.k_2;

public final class n_2 implements Runnable {
    private final k_2 dispatcher;
    private final int sessionId;

    // Only kind 5 is made.
    public n_2(k_2 dispatcher, int sessionId, int kind) {
        this.dispatcher = dispatcher;
        this.sessionId = sessionId;
    }

    @Override
    public void run() {
        dispatcher.b.onSessionId(sessionId);
    }
}
