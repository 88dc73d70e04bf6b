/*
 * Only holds the player it forwards to; it contains no listener logic itself.
 */
package app.player;

/**
 * Hands the player's components' events, such as a released video surface, to the player.
 */
public final class PlayerListener {
    public final PlayerCore player;

    public PlayerListener(PlayerCore player) {
        this.player = player;
    }
}
