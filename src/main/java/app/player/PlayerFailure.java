package app.player;

/**
 * A playback error raised while the player works.
 */
public final class PlayerFailure extends Exception {
}
