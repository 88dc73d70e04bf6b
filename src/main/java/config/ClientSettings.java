/*
 * The constructor is private, so DEFAULT is the only instance and HttpClients builds one client
 * for it.
 */
package config;

// How an OkHttp client is set up; HttpClients keeps one client per settings.
public final class ClientSettings {
    public static final ClientSettings DEFAULT = new ClientSettings(15);

    /**
     * Used for both the connect and the read timeout, in seconds.
     */
    public final int timeoutSeconds;

    private ClientSettings(int timeoutSeconds) {
        this.timeoutSeconds = timeoutSeconds;
    }
}
