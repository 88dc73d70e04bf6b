/*
 * Holds one overlay, fixed at construction, for a task to show.
 */
package app.tasks;

// Holds the overlay that TaskRunnable tag 0 shows in a dialog.
public class OverlayHost {

    public final OverlayView overlay;

    public OverlayHost(OverlayView overlay) {
        this.overlay = overlay;
    }
}
