/*
 * Runs a local HTTP server to check how the shared HTTP client handles cookies. It also tests
 * TypedHolder as a script loader that fetches script text, saves a copy to a file and can serve
 * later requests once the server is gone.
 */
package app.util3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bumptech.glide.f_2;
import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.Downloader;
import net.HttpClients;
import net.LocalServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CookieScriptTest {
    private final List<String> cookies = new ArrayList<>();
    private HttpServer server;

    /**
     * The handler records each request's Cookie header and always sets sid=1. It answers 200 with
     * a fixed body only for /x.js and 404 for anything else. The mapping sends every .test host to
     * loopback, and the returned suffix carries the server's port.
     */
    private String serve() throws Exception {
        server = LocalServer.start(e -> {
            cookies.add(e.getRequestHeaders().getFirst("Cookie"));
            e.getResponseHeaders().add("Set-Cookie", "sid=1");
            LocalServer.reply(e, e.getRequestURI().getPath().equals("/x.js") ? 200 : 404, "var a;".getBytes());
        });
        HttpClients.dns.putParameters(new ArrayList<>(Arrays.asList("*.test=127.0.0.1")));
        return ":" + server.getAddress().getPort() + "/x.js";
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void clientKeepsCookiesButNeverForLoopback() throws Exception {
        String port = serve();
        for (String url : new String[] {"http://c.test" + port, "http://127.0.0.1" + port}) {
            Downloader.download(url);
            TypedHolder.setCookies(url, "a=2; b=3");
            Downloader.download(url);
        }
        // For c.test the first request carries no cookie, and the second carries sid plus the two
        // cookies set by hand. Neither loopback request carries any, so cookies are not kept for
        // 127.0.0.1.
        assertEquals(Arrays.asList(null, "sid=1; a=2; b=3", null, null), cookies);
    }

    @Test
    public void scriptIsCachedAndSavedForLater() throws Exception {
        String url = "http://s.test" + serve();
        TypedHolder scripts = new TypedHolder(0);
        assertEquals("var a;", scripts.loadText(url));
        // The saved copy is written in the background, so this waits up to about five seconds (500
        // × 10 ms) for a non-empty file before the server is stopped.
        for (int i = 0; i < 500 && !f_2.isNonEmptyFile(f_2.getJsFile("x.js")); i++) {
            Thread.sleep(10);
        }
        // A 404 response gives an empty string, not null.
        assertEquals("", scripts.loadText(url.replace("x.js", "y.js")));
        server.stop(0);
        // After the server stops, both the same loader and a new TypedHolder still return the
        // text, so the result does not depend on the first instance's state.
        assertEquals("var a;", scripts.loadText(url));
        assertEquals("var a;", new TypedHolder(0).loadText(url));
        // A relative path with no saved copy gives an empty string, while an unsupported scheme
        // such as ftp gives null.
        assertEquals("", scripts.loadText("lib/y.js"));
        assertNull(scripts.loadText("ftp://y.js"));
    }
}
