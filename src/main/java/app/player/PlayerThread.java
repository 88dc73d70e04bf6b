/*
 * Queues tasks on one handler. When first is set, a task goes ahead of everything already queued;
 * otherwise it runs after them, in the order they were posted.
 */
package app.player;

import android.os.Handler;

/**
 * The playback thread: runs queued tasks on its handler. requestForRendererSleep is set when a renderer asks it to
 * sleep.
 */
public final class PlayerThread {
    public final Handler handler;
    /**
     * A plain field, read and written without synchronization.
     */
    public boolean requestForRendererSleep;

    public PlayerThread(Handler handler) {
        this.handler = handler;
    }

    public void execute(Runnable task, boolean first) {
        if (first) {
            handler.postAtFrontOfQueue(task);
        } else {
            handler.post(task);
        }
    }
}
