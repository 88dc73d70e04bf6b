// Stand-in for Media3's posted skip-silence event: only the members this app calls.
package y1;

public final class j_2 implements Runnable {
    private final k_2 dispatcher;
    private final boolean enabled;

    // Only kind 0 is made.
    public j_2(k_2 dispatcher, boolean enabled, int kind) {
        this.dispatcher = dispatcher;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        dispatcher.b.onSkipSilence(enabled);
    }
}
