/*
 * Covers two CacheHolder roles. One is a resolver that rewrites host names by wildcard mapping
 * rules and then resolves the target, either through the system or through a DnsOverHttps client
 * held in secondary. The other is a servlet config that reads its values from a ServletEntry.
 */
package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;

import net.LocalServer;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.dnsoverhttps.DnsOverHttps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ServletEntry;

@RunWith(RobolectricTestRunner.class)
public class DnsServletTest {
    private final CacheHolder dns = new CacheHolder(23);

    /**
     * Installs a fresh mapping list before every lookup and returns the text form of the first
     * address resolved.
     */
    private String lookup(String host, String mapping) throws Exception {
        dns.putParameters(new ArrayList<>(java.util.Arrays.asList(mapping, "skipped")));
        return ((InetAddress) dns.lookup(host).get(0)).getHostAddress();
    }

    @Test
    public void mappedHostResolvesThroughTheSystem() throws Exception {
        // The pattern matches regardless of case: tv.box.TEST falls under *.Box.test and yields
        // the mapped literal address.
        assertEquals("127.0.0.1", lookup("tv.box.TEST", "*.Box.test=127.0.0.1"));
    }

    @Test
    public void resolvesThroughDnsOverHttpsWhenSet() throws Exception {
        // one A answer: 10.1.2.3
        byte[] answer = {0, 0, -127, -128, 0, 0, 0, 1, 0, 0, 0, 0, -64, 12, 0, 1, 0, 1, 0, 0, 0, 60, 0, 4, 10, 1, 2, 3};
        HttpServer server = LocalServer.start(e -> LocalServer.reply(e, 200, answer));
        // With a DoH client set, the mapped target name is looked up by querying the local server,
        // which returns the canned answer for every request.
        dns.secondary = new DnsOverHttps.Builder().client(new OkHttpClient()).includeIPv6(false)
                .url(HttpUrl.get("http://127.0.0.1:" + server.getAddress().getPort())).build();
        assertEquals("10.1.2.3", lookup("a.example.org", "*.example.org=cdn.example.com"));
        server.stop(0);
    }

    @Test
    public void servletConfigReadsTheEntry() {
        ServletEntry entry = new ServletEntry();
        entry.servletName = "proxy";
        entry.owner = new ServletEntry.ServletHandler();
        entry.owner.servletScope = new servlet.ServletScope() {};
        CacheHolder config = new CacheHolder(entry);
        assertNull(config.getInitParameter("a"));
        // The config reads initParameters at each call rather than copying them at construction,
        // so a map assigned after the config was built is still seen.
        entry.initParameters = Collections.singletonMap("a", "1");
        assertEquals("1", config.getInitParameter("a"));
        assertEquals(Collections.singletonList("a"), Collections.list(config.getInitParameterNames()));
        assertEquals(entry.owner.servletScope, config.getServletContext());
        assertEquals("proxy", config.getServletName());
    }
}
