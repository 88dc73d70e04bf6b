/*
 * Shared compiled regex; with find(), "?a=1&b=x#f" yields the pairs (a, 1) and then (b, x).
 */
package app.util;

import java.util.regex.Pattern;

public final class UrlPatterns {
    /** One query parameter of a URL: its name and its still-encoded value. */
    public static final Pattern PATTERN = Pattern.compile("[?&]?([^&=#]+)=([^&#]*)");
}
