/*
 * Caches one OkHttpClient per ClientSettings; every client shares the DNS holder, the cookie jar
 * and an interceptor that answers resolved file URLs from disk, so those requests never reach the
 * network. Clients are built on first use and kept for the life of the process. cancel searches
 * every cached client for calls whose request tag equals the one given, which lets a new load stop
 * an earlier one that is still running.
 */
package net;

import app.util2.CacheHolder;

import config.ClientSettings;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Okio;

import urls.UrlResolver;

public final class HttpClients {
    // Host mapping and DNS of every client: the mapping in primary, a DnsOverHttps in secondary when set.
    public static final CacheHolder dns = new CacheHolder(23);
    /**
     * computeIfAbsent on a ConcurrentHashMap builds each client once even with concurrent callers;
     * ClientSettings keys compare by identity.
     */
    private static final Map<ClientSettings, OkHttpClient> clients = new ConcurrentHashMap<>();

    public static OkHttpClient client(ClientSettings settings) {
        // DEFAULT sets both timeouts to 15 s.
        return clients.computeIfAbsent(settings, s -> new OkHttpClient.Builder()
                .connectTimeout(s.timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(s.timeoutSeconds, TimeUnit.SECONDS)
                .dns(dns)
                .cookieJar(Cookies.jar)
                .addInterceptor(HttpClients::serveFile)
                .build());
    }

    // Cancels the queued and running calls of every client whose request carries the tag.
    public static void cancel(Object tag) {
        for (OkHttpClient client : clients.values()) {
            // Both lists are gathered so one pass covers calls not yet started and calls already
            // in flight.
            List<Call> calls = new ArrayList<>(client.dispatcher().queuedCalls());
            calls.addAll(client.dispatcher().runningCalls());
            for (Call call : calls) {
                // A request without a tag is skipped; a null argument throws NullPointerException.
                if (tag.equals(call.request().tag())) {
                    // A cancelled call ends its blocking execute with an IOException on the thread
                    // that made it.
                    call.cancel();
                }
            }
        }
    }

    // Answers the file URLs that UrlResolver makes from the file itself; other requests go on.
    private static Response serveFile(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // Null means an ordinary URL, passed on down the chain.
        File file = UrlResolver.toFile(request.url());
        if (file == null) {
            return chain.proceed(request);
        }
        if (!file.isFile()) {
            // An IOException, so callers handle a missing file the same way as a network failure.
            throw new FileNotFoundException(file.getPath());
        }
        // A made-up 200 whose body streams the file, with its length as the content length and no
        // media type.
        return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(Okio.buffer(Okio.source(file)), null, file.length())).build();
    }
}
