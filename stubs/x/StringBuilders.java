// Stand-in for a Kotlin string-template helper: only the members this app calls.
package x;

public final class StringBuilders {
    public static StringBuilder of(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
