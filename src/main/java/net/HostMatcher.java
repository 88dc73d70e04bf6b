/*
 * Turns a wildcard host pattern into a regex that must match the whole host, building and
 * compiling it anew on each call.
 */
package net;

import java.util.regex.Pattern;

public final class HostMatcher {
    // The pattern is a host name in which "*" stands for any run of characters; case is ignored.
    public static boolean matches(String host, String pattern) {
        StringBuilder regex = new StringBuilder();
        // Limit -1 keeps empty ends, so "*.b.c" splits into "" and ".b.c".
        String[] parts = pattern.split("\\*", -1);
        for (int i = 0; i < parts.length; i++) {
            // Quoting keeps dots literal, so "*.b.c" matches "a.b.c" but not "abc" or "b.c".
            regex.append(i > 0 ? ".*" : "").append(Pattern.quote(parts[i]));
        }
        return Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE).matcher(host).matches();
    }
}
