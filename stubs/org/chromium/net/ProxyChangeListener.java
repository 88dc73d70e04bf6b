// Stand-in for Chromium's ProxyChangeListener: keeps the system's current HTTP proxy.
package org.chromium.net;

public class ProxyChangeListener {
    public volatile String host;
    public volatile int port;

    // Reads the proxy settings into the listener; no host means no proxy.
    public static void a(ProxyChangeListener listener) {
        listener.host = System.getProperty("http.proxyHost");
        listener.port = Integer.getInteger("http.proxyPort", listener.host == null ? -1 : 80);
    }
}
