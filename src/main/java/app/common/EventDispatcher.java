/*
 * Passes events to Handler.post, which queues them on the handler's Looper and runs them in order.
 */
package app.common;

import android.os.Handler;

/**
 * Runs events on its handler's thread.
 */
public final class EventDispatcher {
    public final Handler handler;

    public EventDispatcher(Handler handler) {
        this.handler = handler;
    }

    public void post(Runnable event) {
        handler.post(event);
    }
}
