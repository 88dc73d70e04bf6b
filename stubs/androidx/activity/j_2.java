// Stand-in for an androidx small Runnable: runs the task it was made with.
package androidx.activity;

public final class j_2 implements Runnable {
    private final Runnable task;

    public j_2(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
