/*
 * Pairs the calling thread's Choreographer with a scheduler object; both are fixed when the ticker
 * is built.
 */
package app.ticker;

import android.view.Choreographer;

/**
 * The thread's Choreographer, which calls the scheduler's frame task once a frame.
 */
public final class FrameTicker {

    /**
     * getInstance is per thread and throws on a thread without a Looper, so a ticker must be built
     * on a Looper thread.
     */
    public final Object choreographer = Choreographer.getInstance();
    public final Object scheduler;

    public FrameTicker(Object scheduler) {
        this.scheduler = scheduler;
    }
}
