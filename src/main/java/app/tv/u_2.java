package app.tv;

import android.os.Handler;

/**
 * A media period that extracts its tracks on a loader thread and finishes preparing on the
 * thread of its handler l.
 */
public final class u_2 {
    public final Handler l;
    public boolean tracksEnded;

    public u_2(Handler handler) {
        this.l = handler;
    }
}
