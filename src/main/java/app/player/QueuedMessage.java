/*
 * A message that is used as its own monitor. markProcessed records the outcome and wakes any
 * thread waiting on the message.
 */
package app.player;

/**
 * A message for a target, delivered on the target's thread.
 */
public final class QueuedMessage {
    public interface Target {
        void handleMessage(int type, Object payload) throws PlayerFailure;
    }

    public final Target target;
    public final int type;
    public final Object payload;
    public boolean delivered;
    public boolean processed;

    public QueuedMessage(Target target, int type, Object payload) {
        this.target = target;
        this.type = type;
        this.payload = payload;
    }

    // Wakes any thread waiting for the message.
    public synchronized void markProcessed(boolean delivered) {
        // OR-ing keeps delivered true once it is set, so a later false report cannot clear it.
        this.delivered |= delivered;
        this.processed = true;
        // notifyAll needs the lock, which the synchronized method already holds.
        notifyAll();
    }
}
