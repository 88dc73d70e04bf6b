/*
 * Adapts a Runnable to Choreographer's frame callback. The frame time is ignored, and kind is
 * stored but never read here.
 */
package app.frame;

import android.view.Choreographer;

/**
 * Runs the task on the next frame.
 */
public final class FrameCallbackTask implements Choreographer.FrameCallback {

    public final Runnable task;
    public final int kind;

    public FrameCallbackTask(Runnable task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        task.run();
    }
}
