/*
 * Holds its owner and a config whose enabled flag starts false. The config object is final, so the
 * flag is changed in place.
 */
package app.player;

/**
 * Pauses the player when audio is about to become noisy (headphones unplugged), while its
 * receiver is registered.
 */
public final class PlayerStateTask {
    public static final class Config {
        public boolean enabled;
    }

    public final Config config = new Config();
    public final PlayerListener owner;

    public PlayerStateTask(PlayerListener owner) {
        this.owner = owner;
    }
}
