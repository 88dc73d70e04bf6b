/*
 * Only links a task back to its refresher, which is fixed at construction.
 */
package app.refresh;

// Runs its refresher's refresh (TaskRunnable's default tag).
public class RefreshTrigger {

    public final Refresher refresher;

    public RefreshTrigger(Refresher refresher) {
        this.refresher = refresher;
    }
}
