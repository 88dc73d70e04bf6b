/*
 * A plain state holder for the player. It stores the surface, the play-when-ready flag and the
 * flag's reason exactly as given, without checking them and without notifying anyone.
 */
package app.player;

import android.content.Context;
import android.view.Surface;

import app.support.AudioSessionState;

/**
 * The player: its video output, whether it plays when ready and why that last changed, and its
 * audio session.
 */
public final class PlayerCore {
    public final Context context;
    public final AudioSessionState audioState;
    public Surface surface;
    /**
     * Starts true, with reason 0, until update is called.
     */
    public boolean playWhenReady = true;
    public int playWhenReadyReason;

    public PlayerCore(Context context, AudioSessionState audioState) {
        this.context = context;
        this.audioState = audioState;
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    /**
     * Sets the reason before the flag. Both are plain fields with no synchronization between
     * threads.
     */
    public void update(int reason, boolean playWhenReady) {
        this.playWhenReadyReason = reason;
        this.playWhenReady = playWhenReady;
    }
}
