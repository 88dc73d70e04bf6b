/*
 * Process-wide single instances of the live and group settings.
 */
package app.config;

public final class Configs {

    public static final LiveConfig live = new LiveConfig();
    public static final GroupConfig group = new GroupConfig();
}
