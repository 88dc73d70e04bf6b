// Stand-in for compiler-made string concatenation helpers: only the members this app calls.
package android.support.v4.media;

public final class h {

    public static String j(int number, String prefix) {
        return prefix + number;
    }

    public static String k(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }

    public static String p(String first, String second, String third) {
        return first + second + third;
    }
}
