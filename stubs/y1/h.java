// Stand-in for Media3's posted audio track event: only the members this app calls.
package y1;

public final class h implements Runnable {
    private final k_2 dispatcher;
    private final m_2 config;
    private final int kind;

    // Kind 0: the track was initialized; kind 1: released.
    public h(k_2 dispatcher, m_2 config, int kind) {
        this.dispatcher = dispatcher;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public void run() {
        dispatcher.b.onTrack(config, kind == 1);
    }
}
