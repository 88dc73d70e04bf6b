// Stand-in for a library's string-concatenation helpers: only the members this app calls.
package s;

public final class e_2 {
    public static StringBuilder c(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder d(String text, String more) {
        return new StringBuilder(text).append(more);
    }
}
