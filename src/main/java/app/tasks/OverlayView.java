/*
 * A FrameLayout that also listens for its dialog being dismissed; dismissal drops the held dialog
 * reference.
 */
package app.tasks;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.FrameLayout;

import app.holder.Holder;

// A view shown over the current screen in its own dialog; pendingTask runs once it shows.
public class OverlayView extends FrameLayout implements DialogInterface.OnDismissListener {

    // Holds the dialog while it shows.
    public Holder dialogHolder;
    /**
     * Fixed at construction, so each overlay carries exactly one task.
     */
    public final Runnable pendingTask;

    public OverlayView(Context context, Runnable pendingTask) {
        super(context);
        this.pendingTask = pendingTask;
    }

    // A dismissed overlay can be shown again.
    @Override
    public void onDismiss(DialogInterface dialog) {
        // Nulling the holder releases the dialog, so the next show must supply a new holder.
        dialogHolder = null;
    }
}
