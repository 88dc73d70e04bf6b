/*
 * Blocking GET through the shared default client, whose interceptor also answers resolved file
 * URLs; the body is read whole into memory.
 */
package net;

import config.ClientSettings;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

public final class Downloader {
    // The body of a successful GET; any other status throws.
    public static byte[] download(String url) throws IOException {
        Request request = new Request.Builder().url(url).build();
        // Try-with-resources closes the response on every path, including the status throw below.
        try (Response response = HttpClients.client(ClientSettings.DEFAULT).newCall(request).execute()) {
            // Any code from 200 to 299 passes; a 404 throws "HTTP 404 " followed by the URL.
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " " + url);
            }
            return response.body().bytes();
        }
    }
}
