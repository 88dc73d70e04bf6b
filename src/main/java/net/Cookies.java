/*
 * Built once at class load, so every client shares the same jar object.
 */
package net;

import android.webkit.CookieManager;

import app.util3.TypedHolder;

public final class Cookies {
    // The cookie jar of every client, over the WebView's cookie store.
    public static final TypedHolder jar = new TypedHolder(CookieManager.getInstance(), 1);
}
