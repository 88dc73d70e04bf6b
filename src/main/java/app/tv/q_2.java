package app.tv;

/**
 * A task of the media period u_2, chosen by kind.
 */
public final class q_2 implements Runnable {
    private final u_2 owner;

    // Only kind 0 is made: all tracks are known.
    public q_2(u_2 owner, int kind) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.tracksEnded = true;
    }
}
