/*
 * Holds the session's executor and the last task kind, which is -1 until a task runs.
 */
package app.session;

import app.player.PlayerThread;

/**
 * A playback session whose tasks run on the playback thread; lastTask is the kind that ran last.
 */
public final class PlaybackSession {
    public final PlayerThread executor;
    public int lastTask = -1;

    public PlaybackSession(PlayerThread executor) {
        this.executor = executor;
    }
}
