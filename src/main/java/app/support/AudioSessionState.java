/*
 * sessionId and reported are separate fields, so an id can exist before its report has run. Both
 * start null.
 */
package app.support;

import app.common.EventDispatcher;

/**
 * The audio session id: made on a background thread, then posted through the dispatcher, where it
 * becomes the reported one.
 */
public final class AudioSessionState {
    public final EventDispatcher dispatcher;
    public Integer sessionId;
    public Integer reported;

    public AudioSessionState(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
