// Stand-in for Kotlin's string-concatenation helper: only the members this app calls.
package l1;

public final class Strings {

    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
