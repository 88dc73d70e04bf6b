/*
 * Carries one session id to the state and stores it as the reported id when run.
 */
package app.common;

import app.support.AudioSessionState;

/**
 * Reports a new audio session id on the dispatcher's thread.
 */
public final class SessionIdEvent implements Runnable {
    private final AudioSessionState state;
    private final Integer sessionId;

    // Only kind 0 is made.
    public SessionIdEvent(AudioSessionState state, Integer sessionId, int kind) {
        // kind is never stored or read.
        this.state = state;
        this.sessionId = sessionId;
    }

    @Override
    public void run() {
        // Overwrites any earlier report; a null id is stored as it is.
        state.reported = sessionId;
    }
}
