/*
 * Test helpers around the JDK HttpServer: start() serves every path with one handler on a free
 * loopback port, and reply() sends one whole response and closes the exchange.
 */
package net;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.concurrent.Executors;

// A JDK HTTP server on a loopback port.
public final class LocalServer {
    public static HttpServer start(HttpHandler handler) throws IOException {
        // Port 0 lets the system pick a free port; callers read it from getAddress().
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", handler);
        server.start();
        return server;
    }

    public static void reply(HttpExchange e, int code, byte[] body) throws IOException {
        e.sendResponseHeaders(code, body.length);
        e.getResponseBody().write(body);
        e.close();
    }
}
