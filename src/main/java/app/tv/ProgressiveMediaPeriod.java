/*
 * Holds the handler given at construction and the tracksEnded flag that PeriodTask sets.
 */
package app.tv;

import android.os.Handler;

/**
 * A media period that extracts its tracks on a loader thread and finishes preparing on the
 * thread of its handler.
 */
public final class ProgressiveMediaPeriod {
    public final Handler handler;
    public boolean tracksEnded;

    public ProgressiveMediaPeriod(Handler handler) {
        this.handler = handler;
    }
}
