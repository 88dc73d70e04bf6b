// Stand-in for Kotlin's Intrinsics: only the members this app calls.
package ya;

public final class Intrinsics {

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            // The message here names only the parameter. Kotlin's also names the calling method
            // and trims the stack trace to the caller.
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }
}
