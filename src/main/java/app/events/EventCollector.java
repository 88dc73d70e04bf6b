/*
 * Stamps events with the elapsed-realtime clock and sends them to every listener in registration
 * order. The listener set is copy-on-write, so a listener may add or remove listeners during send
 * without a ConcurrentModificationException. The loop walks the snapshot taken when it began.
 */
package app.events;

import android.os.SystemClock;

import app.player.ListenerCall;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Sends player events, with the time they happened, to its listeners.
 */
public final class EventCollector {
    public interface Listener {
        void onEvent(long eventTime, int flag, ListenerCall call);
    }

    // Released with the player: its listeners are dropped.
    public static final class Listeners extends CopyOnWriteArrayList<Listener> {
        public void release() {
            clear();
        }
    }

    public final Listeners listenerSet = new Listeners();

    /**
     * elapsedRealtime keeps counting through deep sleep, unlike uptime, so gaps between events
     * include sleep time.
     */
    public long currentEvent() {
        return SystemClock.elapsedRealtime();
    }

    public void send(long eventTime, int flag, ListenerCall call) {
        for (Listener listener : listenerSet) {
            listener.onEvent(eventTime, flag, call);
        }
    }
}
