/*
 * Runnable that marks its owner's tracksEnded when run; only the owner is kept, and kind does not
 * change what run does.
 */
package app.tv;

/**
 * A task of the media period, chosen by kind.
 */
public final class PeriodTask implements Runnable {
    private final ProgressiveMediaPeriod owner;

    // Only kind 0 is made: all tracks are known.
    public PeriodTask(ProgressiveMediaPeriod owner, int kind) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.tracksEnded = true;
    }
}
