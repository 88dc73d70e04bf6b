/*
 * Runs danmaku loads through DelegatingHandler against a local HTTP server. One test fetches an
 * HTTP feed and a local file path, then expects no stream once the file is deleted. The other
 * starts a load on /slow, which blocks until the latch is released, and expects a second load to
 * succeed while the first ends early with no target. JUnit makes a new instance per test, so each
 * test gets its own server, stopped after the test.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;

import feed.StreamSource;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;

import net.HttpClients;
import net.LocalServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DanmakuLoadTest {
    /**
     * Held at one until stop runs, so a /slow request stays blocked on the server for the whole
     * test body.
     */
    private final CountDownLatch release = new CountDownLatch(1);
    /**
     * The handler blocks only on /slow; every other path is answered at once with the same body.
     */
    private final HttpServer server = LocalServer.start(e -> {
        try {
            if (e.getRequestURI().getPath().equals("/slow")) release.await();
        } catch (InterruptedException ignored) {
        }
        // Reached after release or interruption too, so a /slow request also ends with a 200.
        LocalServer.reply(e, 200, "<i>a</i>".getBytes());
    });
    private final String base = "http://127.0.0.1:" + server.getAddress().getPort();

    /**
     * Declares Exception because the field initializers above run as part of this constructor.
     */
    public DanmakuLoadTest() throws Exception {
    }

    @After
    public void stop() {
        // Released first, so a still-blocked /slow handler can return before the server stops.
        release.countDown();
        server.stop(0);
    }

    /**
     * Gives the text of the handler's StreamSource target, or null when no StreamSource was set,
     * which the tests read as a failed load.
     */
    private static String load(String url) throws Exception {
        DelegatingHandler handler = new DelegatingHandler("old");
        handler.loadDanmakuStream(url);
        return handler.target instanceof StreamSource ? new String(((StreamSource) handler.target).stream.readAllBytes()) : null;
    }

    @Test
    public void loadsHttpFeedAndLocalPath() throws Exception {
        assertEquals("<i>a</i>", load(base + "/dm.xml"));
        // The space and "#" in the name test a path whose characters would break or start a
        // fragment in a raw URL.
        File file = File.createTempFile("dm feed#", ".xml");
        Files.write(file.toPath(), "<i>b</i>".getBytes());
        assertEquals("<i>b</i>", load(file.getAbsolutePath()));
        file.delete();
        // After deletion the same path must give no stream target.
        assertNull(load(file.getAbsolutePath()));
    }

    @Test
    public void newLoadCancelsTheEarlierOne() throws Exception {
        DelegatingHandler earlier = new DelegatingHandler();
        // Loads on its own thread because the /slow request blocks until released.
        Thread thread = new Thread(() -> earlier.loadDanmakuStream(base + "/slow"));
        thread.start();
        // Polls every 10 ms until the slow call is in flight on the default client, so the second
        // load starts while the first is still running.
        while (HttpClients.client(config.ClientSettings.DEFAULT).dispatcher().runningCallsCount() == 0) {
            Thread.sleep(10);
        }
        // The new load must succeed while the earlier one is still blocked on the server.
        assertEquals("<i>a</i>", load(base + "/dm.xml"));
        // The latch is only released after the test, so the thread ending within 5 s means its
        // call was cancelled.
        thread.join(5000);
        assertFalse(thread.isAlive());
        // A cancelled load leaves no target.
        assertNull(earlier.target);
    }
}
