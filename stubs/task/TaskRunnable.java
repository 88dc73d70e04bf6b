// Stand-in for a library's merged small Runnables (tasks.TaskRunnable is the same class): the job is chosen by tag.
package task;

import java.io.File;

public final class TaskRunnable implements Runnable {
    public final Object a;
    public final Object b;
    public final int tag;

    public TaskRunnable(Object a, Object b, int tag) {
        this.a = a;
        this.b = b;
        this.tag = tag;
    }

    @Override
    public void run() {
        switch (tag) {
            case 6:
                // the listener event b reaches the listener of the event dispatcher a
                ((events.ListenerRegistry) ((app.util2.CacheHolder) a).secondary).onEvent((player.ListenerEvent) b);
                return;
            case 9:
                com.bumptech.glide.f_2.writeBytesToFile((File) a, (byte[]) b);
                return;
            case 12:
                // the task b, handed to the executor of the TypedHolder a
                ((i1.o1_2) b).run();
                return;
            case 20:
                // the scan result b ends the scan with it, through the capture manager of a
                ((com.journeyapps.barcodescanner.CaptureManager) ((app.util3.TypedHolder) a).target).returnResult((com.journeyapps.barcodescanner.BarcodeResult) b);
                return;
        }
    }
}
