/*
 * Merges repeated refresh requests into one task posted through App.post.
 */
package app.refresh;

import app.tasks.TaskRunnable;

import com.fongmi.android.tv.App;

// Runs an action on the main thread; requests made before it runs are merged into one run.
public class Refresher {

    /**
     * request queues a task only while this is false, so it must be reset before another request
     * can queue one.
     */
    public boolean pending;
    private final Runnable action;
    private final RefreshTrigger trigger = new RefreshTrigger(this);

    public Refresher(Runnable action) {
        this.action = action;
    }

    public void request() {
        // For example, three requests made before the task runs post one task, so the action runs
        // once.
        if (!pending) {
            pending = true;
            // Any tag past the listed ones refreshes.
            App.post(new TaskRunnable(trigger, -1));
        }
    }

    /**
     * Runs the action directly on the caller's thread and leaves pending unchanged.
     */
    public void refresh() {
        action.run();
    }
}
