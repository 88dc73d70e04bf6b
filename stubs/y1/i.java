// Stand-in for Media3's posted audio sink error: only the members this app calls.
package y1;

public final class i implements Runnable {
    private final k_2 dispatcher;
    private final Exception error;

    // Only kind 1 is made.
    public i(k_2 dispatcher, Exception error, int kind) {
        this.dispatcher = dispatcher;
        this.error = error;
    }

    @Override
    public void run() {
        dispatcher.b.onSinkError(error);
    }
}
